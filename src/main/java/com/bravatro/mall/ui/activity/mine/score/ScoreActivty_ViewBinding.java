/*
 * Binds the five text views of the score screen by id into the activity's fields and clears them
 * on unbind. The one-argument constructor searches the window's decor view, and the other searches
 * any supplied root. unbind copies the target to a local before nulling the field, so it can still
 * clear the views, and it throws on a second call.
 */
package com.bravatro.mall.ui.activity.mine.score;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.mall.R;

public class ScoreActivty_ViewBinding implements Unbinder {

    private ScoreActivty target;

    public ScoreActivty_ViewBinding(ScoreActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScoreActivty_ViewBinding(ScoreActivty target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.tv_score = Utils.findRequiredViewAsType(source,
                R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_score_total = Utils.findRequiredViewAsType(source,
                R.id.tv_score_total, "field 'tv_score_total'", TextView.class);
        target.tv_details = Utils.findRequiredViewAsType(source,
                R.id.tv_details, "field 'tv_details'", TextView.class);
        target.tv_recharge = Utils.findRequiredViewAsType(source,
                R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
        target.tv_cash = Utils.findRequiredViewAsType(source,
                R.id.tv_cash, "field 'tv_cash'", TextView.class);
    }

    @Override
    public void unbind() {
        ScoreActivty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_score = null;
        target.tv_score_total = null;
        target.tv_details = null;
        target.tv_recharge = null;
        target.tv_cash = null;
    }
}
