/*
 * A card view that applies equal horizontal margins from a dimension resource on every layout
 * pass, before laying out its children.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.ellenia.hashtagAcai.R;

public class DeliveryCardView extends CardView {

    public DeliveryCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Compat padding reserves room for the shadow, so the card keeps the same spacing on all
        // API levels.
        setUseCompatPadding(true);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {

        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) ViewGroup.MarginLayoutParams.class.cast(getLayoutParams());

        layoutParams.leftMargin =
                getContext().getResources().getDimensionPixelOffset(R.dimen.card_margin_horizontal);

        layoutParams.rightMargin =
                getContext().getResources().getDimensionPixelOffset(R.dimen.card_margin_horizontal);

        // Margins are reapplied on each layout, so horizontal margins set elsewhere are
        // overwritten.
        setLayoutParams(layoutParams);

        super.onLayout(changed, left, top, right, bottom);
    }
}
