/*
 * Shows one of two fixed legal texts, a privacy policy or a user agreement, in each row of a
 * RecyclerView, picking the text from the row's string key. Both texts use a small HTML-like
 * markup with plain newlines and a custom myfont tag that carries a pixel size. When a row is
 * bound, newlines become br tags and Html.fromHtml parses the result. A fresh MyFontTagHandler,
 * built from the unconverted text, reads each myfont size in order and turns the tag's content
 * into an AbsoluteSizeSpan. The styled text then goes into the row's messageContent view.
 */
package com.melbetia.yiyu.fragment.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.yiyu.databinding.PrivacyItemBinding;

import org.xml.sax.XMLReader;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every entry in the list becomes one row, and the entry only decides which of the two texts that
 * row shows.
 */
public class PrivacyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Privacy policy text, formatted with inline markup tags. */
    private static final String privacy = "<b><tt><myfont size='55px'>隐私政策</myfont></tt></b>\n" +
            "\n" +
            "更新日期：2022/4/28\n" +
            "生效日期：2022/4/28\n" +
            "\n" +
            "<b><tt><myfont size='45px'>导言</myfont></tt></b>\n" +
            "字醒 是一款由 示例软件工作室 （以下简称”我们“）提供的产品。 您在使用我们的服务时，我们可能会收集和使用您的相关信息。我们希望通过本《隐私政策》向您说明，在使用我们的服务时，我们如何收集、使用、储存和分享这些信息，以及我们为您提供的访问、更新、控制和保护这些信息的方式。 本《隐私政策》与您所使用的 字醒 服务息息相关，希望您仔细阅读，在需要时，按照本《隐私政策》的指引，作出您认为适当的选择。本《隐私政策》中涉及的相关技术词汇，我们尽量以简明扼要的表述，并提供进一步说明的链接，以便您的理解。\n" +
            "您使用或继续使用我们的服务，即意味着同意我们按照本《隐私政策》收集、使用、储存和分享您的相关信息。\n" +
            "如对本《隐私政策》或相关事宜有任何问题，请通过 privacy@support.example 与我们联系。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>1. 我们收集的信息</myfont></tt></b>\n" +
            "我们或我们的第三方合作伙伴提供服务时，可能会收集、储存和使用下列与您有关的信息。如果您不提供相关信息，可能无法注册成为我们的用户或无法享受我们提供的某些服务，或者无法达到相关服务拟达到的效果。\n" +
            "<b><tt><myfont size='35px'>️▪️ 个人信息，</myfont></tt></b>您在注册账户或使用我们的服务时，向我们提供的相关个人信息，例如电话号码、电子邮件等。\n" +
            "<b><tt><myfont size='35px'>▪️ 位置信息，</myfont></tt></b>指您开启设备定位功能并使用我们基于位置提供的相关服务时，收集的有关您位置的信息，包括：\n" +
            "您通过具有定位功能的移动设备使用我们的服务时，通过GPS或WiFi等方式收集的您的地理位置信息；\n" +
            "您可以通过关闭定位功能，停止对您的地理位置信息的收集。\n" +
            "<b><tt><myfont size='35px'>▪️ 日志信息，</myfont></tt></b>指您使用我们的服务时，系统可能通过cookies、标识符及相关技术收集的信息，包括您的<b><tt><myfont size='35px'>设备信息、浏览信息、点击信息，</myfont></tt></b>并将该等信息储存为日志信息，为您提供个性化的用户体验、保障服务安全。您可以通过浏览器设置拒绝或管理cookie、标识符或相关技术的使用。\n" +
            "我们接入的第三方SDK：\n" +
            "微信SDK\n" +
            "使用目的：用于微信账号登录服务、帮助用户分享内容至微信客户端\n" +
            "数据类型：设备标识信息\n" +
            "公司名称：腾讯科技（深圳）有限公司\n" +
            "官网链接：https://privacy.qq.com\n" +
            "\n" +
            "- QQ SDK\n" +
            "使用目的：用于QQ账号登录服务、帮助用户分享内容至微信客户端\n" +
            "数据类型：设备标识信息\n" +
            "公司名称：腾讯科技（深圳）有限公司\n" +
            "官网链接：https://privacy.qq.com\n" +
            "\n" +
            "- 微信支付\n" +
            "使用目的：帮助用户在应用内使用微信支付\n" +
            "数据类型：设备标识信息\n" +
            "公司名称：腾讯科技（深圳）有限公司\n" +
            "官网链接：https://pay.weixin.qq.com/\n" +
            "\n" +
            "- 支付宝\n" +
            "使用目的：帮助用户在应用内使用支付宝支付\n" +
            "数据类型：设备标识信息\n" +
            "公司名称：支付宝（杭州）信息技术有限公司\n" +
            "官网链接：https://open.alipay.com/platform/home.htm\n" +
            "\n" +
            "- 华为推送\n" +
            "使用目的：用于实现消息推送功能\n" +
            "数据类型：设备标识信息\n" +
            "公司名称：华为终端有限公司\n" +
            "官网链接：https://consumer.huawei.com/cn/privacy/privacy-policy/\n" +
            "\n" +
            "- 小米推送\n" +
            "使用目的：用于实现消息推送功能\n" +
            "数据类型：设备标识信息\n" +
            "公司名称：小米科技有限责任公司\n" +
            "官网链接：https://dev.mi.com/console/doc/detail?pId=1822\n" +
            "\n" +
            "- 魅族推送\n" +
            "使用目的：用于实现消息推送功能\n" +
            "数据类型：设备标识信息\n" +
            "公司名称：珠海市魅网科技有限公司\n" +
            "官网链接：https://www.meizu.com/legal.html\n" +
            "\n" +
            "- OPPO推送\n" +
            "使用目的：用于实现消息推送功能\n" +
            "数据类型：设备标识信息\n" +
            "\n" +
            "- VIVO推送\n" +
            "使用目的：用于实现消息推送功能\n" +
            "数据类型：设备标识信息\n" +
            "\n" +
            "<b><tt><myfont size='45px'>2. 信息的存储</myfont></tt></b>\n" +
            "<b><tt><myfont size='35px'>️▪️ 2.1 信息存储的方式和期限</myfont></tt></b>我们会通过安全的方式存储您的信息，包括本地存储（例如利用APP进行数据缓存）、数据库和服务器日志。\n" +
            "一般情况下，我们只会在为实现服务目的所必需的时间内或法律法规规定的条件下存储您的个人信息。\n" +
            "<b><tt><myfont size='35px'>️▪️ 2.2 信息存储的地域</myfont></tt></b>我们会按照法律法规规定，将境内收集的用户个人信息存储于中国境内。\n" +
            "目前我们不会跨境传输或存储您的个人信息。将来如需跨境传输或存储的，我们会向您告知信息出境的目的、接收方、安全保证措施和安全风险，并征得您的同意。\n" +
            "<b><tt><myfont size='35px'>️▪️ 2.3 产品或服务停止运营时的通知</myfont></tt></b>当我们的产品或服务发生停止运营的情况时，我们将以推送通知、公告等形式通知您，并在合理期限内删除您的个人信息或进行匿名化处理，法律法规另有规定的除外。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>3. 信息安全</myfont></tt></b>\n" +
            "我们使用各种安全技术和程序，以防信息的丢失、不当使用、未经授权阅览或披露。例如，在某些服务中，我们将利用加密技术（例如SSL）来保护您提供的个人信息。但请您理解，由于技术的限制以及可能存在的各种恶意手段，在互联网行业，即便竭尽所能加强安全措施，也不可能始终保证信息百分之百的安全。您需要了解，您接入我们的服务所用的系统和通讯网络，有可能因我们可控范围外的因素而出现问题。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>4. 我们如何使用信息</myfont></tt></b>\n" +
            "我们可能将在向您提供服务的过程之中所收集的信息用作下列用途：\n" +
            "向您提供服务；\n" +
            "在我们提供服务时，用于身份验证、客户服务、安全防范、诈骗监测、存档和备份用途，确保我们向您提供的产品和服务的安全性；\n" +
            "帮助我们设计新服务，改善我们现有服务；\n" +
            "使我们更加了解您如何接入和使用我们的服务，从而针对性地回应您的个性化需求，例如语言设定、位置设定、个性化的帮助服务和指示，或对您和其他用户作出其他方面的回应；\n" +
            "向您提供与您更加相关的广告以替代普遍投放的广告；\n" +
            "评估我们服务中的广告和其他促销及推广活动的效果，并加以改善；\n" +
            "软件认证或管理软件升级；\n" +
            "让您参与有关我们产品和服务的调查。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>5. 信息共享</myfont></tt></b>\n" +
            "目前，我们不会主动共享或转让您的个人信息至第三方，如存在其他共享或转让您的个人信息或您需要我们将您的个人信息共享或转让至第三方情形时，我们会直接或确认第三方征得您对上述行为的明示同意。\n" +
            "为了投放广告，评估、优化广告投放效果等目的，我们需要向广告主及其代理商等第三方合作伙伴共享您的部分数据，要求其严格遵守我们关于数据隐私保护的措施与要求，包括但不限于根据数据保护协议、承诺书及相关数据处理政策进行处理，避免识别出个人身份，保障隐私安全。\n" +
            "我们不会向合作伙伴分享可用于识别您个人身份的信息（例如您的姓名或电子邮件地址），除非您明确授权。\n" +
            "我们不会对外公开披露所收集的个人信息，如必须公开披露时，我们会向您告知此次公开披露的目的、披露信息的类型及可能涉及的敏感信息，并征得您的明示同意。\n" +
            "随着我们业务的持续发展，我们有可能进行合并、收购、资产转让等交易，我们将告知您相关情形，按照法律法规及不低于本《隐私政策》所要求的标准继续保护或要求新的控制者继续保护您的个人信息。\n" +
            "另外，根据相关法律法规及国家标准，以下情形中，我们可能会共享、转让、公开披露个人信息无需事先征得您的授权同意：\n" +
            "▪️ 与国家安全、国防安全直接相关的；\n" +
            "▪️ 与公共安全、公共卫生、重大公共利益直接相关的；\n" +
            "▪️ 犯罪侦查、起诉、审判和判决执行等直接相关的；\n" +
            "▪️ 出于维护个人信息主体或其他个人的生命、财产等重大合法权益但又很难得到本人同意的；\n" +
            "▪️ 个人信息主体自行向社会公众公开个人信息的；\n" +
            "▪️ 从合法公开披露的信息中收集个人信息的，如合法的新闻报道、政府信息公开等渠道。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>6. 您的权利</myfont></tt></b>\n" +
            "在您使用我们的服务期间，我们可能会视产品具体情况为您提供相应的操作设置，以便您可以查询、删除、更正或撤回您的相关个人信息，您可参考相应的具体指引进行操作。此外，我们还设置了投诉举报渠道，您的意见将会得到及时的处理。如果您无法通过上述途径和方式行使您的个人信息主体权利，您可以通过本《隐私政策》中提供的联系方式提出您的请求，我们会按照法律法规的规定予以反馈。\n" +
            "当您决定不再使用我们的产品或服务时，可以申请注销账户。注销账户后，除法律法规另有规定外，我们将删除或匿名化处理您的个人信息。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>7. 变更</myfont></tt></b>\n" +
            "我们可能适时修订本《隐私政策》的条款。当变更发生时，我们会在版本更新时向您提示新的《隐私政策》，并向您说明生效日期。请您仔细阅读变更后的《隐私政策》内容，若您继续使用我们的服务，即表示您同意我们按照更新后的《隐私政策》处理您的个人信息。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>8. 未成年人保护</myfont></tt></b>\n" +
            "我们鼓励父母或监护人指导未满十八岁的未成年人使用我们的服务。我们建议未成年人鼓励他们的父母或监护人阅读本《隐私政策》，并建议未成年人在提交的个人信息之前寻求父母或监护人的同意和指导。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>9. 注销账号</myfont></tt></b>\n" +
            "您随时可以注销此前注册的账号，在账户注销后，原账户相关信息会被清空且无法找回且无法进行以下操作：\n" +
            "（1）账号中的个人信息记录等将被清空；\n" +
            "（2）账号中的权益将被取消；\n" +
            "（3）账号中的邀请好友关系将被清空；\n" +
            "注销操作\n" +
            "点击“我的”，点击左上角“齿轮”图标，点击“账号管理”，点击“注销账号”，点击“阅读并同意注销协议”，点击“确认”。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>10. 特定访问权限使用</myfont></tt></b>\n" +
            "您理解并同意，部分单项服务可能需要您在您的设备中开启特定的访问权限（例如您的位置信息 、摄像头、相册等），以实现这些权限所涉及信息的收集和使用。当您需要关闭该功能时，大多数移动设备都会支持您的这项需求，具体方法请参考或联系您移动设备的服务商或生产商。请您注意，您开启任一权限即代表您授权我们可以收集和使用相关信息来为您提供对应服务，您一旦关闭任一权限即代表您取消了授权，我们将不再基于对应权限继续收集和使用相关信息，也无法为您提供该权限所对应的服务。但是，您关闭权限的决定不会影响此前基于您的授权所进行的信息收集及使用。\n" +
            "当您更换头像或者上传商品图片时，我们可能会向您请求相机（摄像头）权限，相机（摄像头）权限是敏感权限，拒绝提供仅会使您无法上传图片，不影响其他功能的使用。";

    /** User agreement text, in the same markup as the privacy policy. */
    private static final String user = "<b><tt><myfont size='55px'>用户协议</myfont></tt></b>\n" +
            "\n" +
            "更新日期：2022/4/28\n" +
            "生效日期：2022/4/28\n" +
            "\n" +
            "<b><tt><myfont size='45px'>1. 协议的接受</myfont></tt></b>\n" +
            "字醒 是一款由 示例软件工作室 （以下简称”我们“）提供的产品。您注册、登录或使用 字醒 的服务，即表示您已阅读并同意本《用户协议》。如您不同意，请停止使用我们的服务。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>2. 账号</myfont></tt></b>\n" +
            "您可以通过微信或手机号登录 字醒。请妥善保管您的账号，因您自身原因导致的账号损失由您自行承担。您可以随时在“账号与安全”中注销账号。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>3. 用户行为规范</myfont></tt></b>\n" +
            "您在使用昵称、头像等功能时，不得发布违反法律法规、侵犯他人合法权益或违背公序良俗的内容。如有违反，我们有权暂停或终止向您提供服务。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>4. 内容与知识产权</myfont></tt></b>\n" +
            "字醒 中的语录版权归原作者所有，仅供个人欣赏与分享使用。应用的界面设计、图片等内容的知识产权归我们所有，未经许可不得用于商业用途。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>5. 隐私保护</myfont></tt></b>\n" +
            "我们重视您的个人信息保护，具体规则请阅读《隐私政策》。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>6. 免责声明</myfont></tt></b>\n" +
            "因网络故障、设备问题或不可抗力导致服务中断的，我们将尽力恢复，但不承担由此造成的损失。\n" +
            "\n" +
            "<b><tt><myfont size='45px'>7. 协议的变更与联系我们</myfont></tt></b>\n" +
            "我们可能适时修订本《用户协议》，修订后的协议将在应用内公布。如您继续使用我们的服务，即表示您同意修订后的协议。如有任何问题，请通过 privacy@support.example 与我们联系。";

    /**
     * Used only to get the LayoutInflater that builds each row.
     */
    private Context mContext;
    /**
     * Document keys, stored as the same list the caller passed in. getItemCount reads its size, so
     * a null list fails on the first layout.
     */
    private List<String> mDatas;

    /**
     * One row is shown for each key, so a list such as ["USER"] gives a single user agreement row.
     */
    public PrivacyAdapter(Context context, List<String> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * There is only one view type, so viewType is ignored and every holder is a PrivacyHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToParent false lets the row's layout params resolve against
        // the RecyclerView, which attaches the view itself.
        return new PrivacyHolder(PrivacyItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * The item's string is the document key: "USER" shows the user agreement, any other key the
     * privacy policy.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder never creates any holder type other than
        // PrivacyHolder.
        PrivacyHolder holder = (PrivacyHolder) viewHolder;
        // Calling equals on the constant keeps a null entry from throwing, and a null entry falls
        // through to the privacy policy.
        String text = "USER".equals(mDatas.get(position)) ? user : privacy;
        // Html.fromHtml treats newlines as ordinary whitespace, so each one is turned into br
        // first. A blank line written as two newlines becomes two br tags. The handler scans the
        // original text, which holds the same myfont tags in the same order. The null image getter
        // is enough because neither text contains img tags.
        holder.binding.messageContent.setText(Html.fromHtml(text.replace("\n", "<br>"),
                Html.FROM_HTML_MODE_LEGACY, null, new MyFontTagHandler(text)));
    }

    /**
     * One row per key, counting duplicate keys.
     */
    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and onBindViewHolder is never called.
        return mDatas.size();
    }

    /**
     * Holds the views of one privacy_item row (item_ll_tv and messageContent).
     */
    public static class PrivacyHolder extends RecyclerView.ViewHolder {
        /**
         * Generated view binding for the row, read directly by onBindViewHolder to reach
         * messageContent.
         */
        public final PrivacyItemBinding binding;

        public PrivacyHolder(PrivacyItemBinding binding) {
            // RecyclerView recycles and positions the binding's root view.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Applies myfont as an absolute text size in px. A tag handler is not given the tag's
     * attributes, so the sizes are read from the source text, in the order the tags open.
     */
    private static class MyFontTagHandler implements Html.TagHandler {
        /**
         * This matcher keeps its position between tags, so a handler can serve only one fromHtml
         * call. onBindViewHolder builds a new one per bind so the scan restarts at the first tag.
         * Every myfont tag in the text must be written exactly as size='Npx' for its opening to
         * line up with a match.
         */
        private final Matcher sizes;
        /**
         * Offset in the output where the current myfont content begins. Only one tag is tracked at
         * a time, and the texts never nest myfont tags.
         */
        private int start;
        /**
         * Pixel size of the currently open myfont tag, applied when that tag closes.
         */
        private int size;

        MyFontTagHandler(String text) {
            sizes = Pattern.compile("<myfont size='(\\d+)px'>").matcher(text);
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // Html.fromHtml handles b, tt and br on its own and passes only unrecognized tags
            // here, so anything other than myfont is left unstyled.
            if (!tag.equalsIgnoreCase("myfont")) {
                return;
            }
            if (opening) {
                // The return value is ignored. If a myfont tag has no matching pattern occurrence,
                // group(1) on the next line throws IllegalStateException.
                sizes.find();
                // For <myfont size='45px'> group 1 is "45", so size becomes 45. The int
                // AbsoluteSizeSpan constructor reads it as pixels, not dips.
                size = Integer.parseInt(sizes.group(1));
                // The output so far ends just before the tag's content, so its length marks where
                // the span starts.
                start = output.length();
            } else {
                // The span runs from the recorded start to the current end of the output. For the
                // first heading, start is 0 and the four characters 隐私政策 get a 0 to 4 span at
                // 55px. EXCLUSIVE_EXCLUSIVE keeps text added at either edge, such as the br that
                // follows, at normal size.
                output.setSpan(new AbsoluteSizeSpan(size), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
