/*
 * Callback pair for a dialog's OK and cancel actions, each given the dialog.
 */
package com.melbetia.yiyu.listener;

import android.content.DialogInterface;

public interface OnDialogClickListener {
    public void onOkClick(DialogInterface dialog);
    public void onCancelClick(DialogInterface dialog);
}
