// Stand-in for the LikeButton library's listener (com.like), which no registry serves here. The
// return value accepts (true) or refuses (false) the new state.
package com.like;

public interface OnLikeListener {
    boolean liked(LikeButton likeButton);

    boolean unLiked(LikeButton likeButton);
}
