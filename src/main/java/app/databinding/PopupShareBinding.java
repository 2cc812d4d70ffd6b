/*
 * Holds the views of one of two layouts behind a single type: which constructor ran decides
 * whether the share popup fields or the benefits row fields are set. Only rootView is final; all
 * other fields are mutable and, except ivQrCode, typed as plain View, so callers cast before using
 * a subtype method. b() returns rootView for either layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;

/**
 * Binding of two layouts: popup_share (SharePopup) and item_benefits_content (the benefits rows of
 * ShareAdapter). Each constructor fills the fields of its own layout; the others stay null.
 */
public final class PopupShareBinding implements k1.a {
    /**
     * The one field both constructors set, so it is the only one that does not depend on which
     * layout was bound.
     */
    public final ConstraintLayout rootView;

    // popup_share
    public View dismissRoot;
    public View contentRoot;
    public View clShareContent;
    public View flImage;
    public View ivImg;
    /**
     * Kept as AppCompatImageView, unlike its neighbours, so it can take an image without a cast.
     */
    public AppCompatImageView ivQrCode;
    public View ivShareContent;
    public View listShareType;
    public View llShare;
    public View tvSubTitle;

    // item_benefits_content
    public View flCenter;
    public View guideline1;
    public View guideline2;
    public View ivVipCheck;
    public View lineRegister;
    public View tvName;
    public View tvRegister;
    public View tvVipText;
    public View viewBg;

    /**
     * Chosen over the other constructor by its second parameter, a ConstraintLayout rather than a
     * ShapeFrameLayout; the benefits fields stay null.
     */
    public PopupShareBinding(ConstraintLayout rootView, ConstraintLayout contentRoot, ShapeConstraintLayout clShareContent,
                             ShapeFrameLayout flImage, ShapeImageView ivImg, AppCompatImageView ivQrCode,
                             AppCompatImageView ivShareContent, RecyclerView listShareType, ShapeLinearLayout llShare,
                             AppCompatTextView tvSubTitle) {
        this.rootView = rootView;
        this.dismissRoot = rootView;
        this.contentRoot = contentRoot;
        this.clShareContent = clShareContent;
        this.flImage = flImage;
        this.ivImg = ivImg;
        this.ivQrCode = ivQrCode;
        this.ivShareContent = ivShareContent;
        this.listShareType = listShareType;
        this.llShare = llShare;
        this.tvSubTitle = tvSubTitle;
    }

    /**
     * Fills only the benefits row fields; every popup_share field, dismissRoot included, stays
     * null.
     */
    public PopupShareBinding(ConstraintLayout rootView, ShapeFrameLayout flCenter, Guideline guideline1, Guideline guideline2,
                             AppCompatImageView ivVipCheck, View lineRegister, AppCompatTextView tvName,
                             AppCompatTextView tvRegister, AppCompatTextView tvVipText, ShapeView viewBg) {
        this.rootView = rootView;
        this.flCenter = flCenter;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.ivVipCheck = ivVipCheck;
        this.lineRegister = lineRegister;
        this.tvName = tvName;
        this.tvRegister = tvRegister;
        this.tvVipText = tvVipText;
        this.viewBg = viewBg;
    }

    @Override
    public View b() {
        return rootView;
    }
}
