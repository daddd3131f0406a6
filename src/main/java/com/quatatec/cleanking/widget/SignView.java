/*
 * The constructor builds all three children in code: the title, a seven-column day grid and the
 * sign button, each with a fixed id. setSignData refreshes all three from one DataBean. The click
 * listener is set separately and stays on the button across refreshes.
 */
package com.quatatec.cleanking.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.bean.SignEntity;
import com.quatatec.cleanking.ui.newclean.adapter.SignAdapter;

/**
 * The sign-in card: the days signed in a row, one tile per day of the week (SignAdapter) and the sign-in
 * button, which is enabled while today is not signed.
 */
public class SignView extends LinearLayout {
    private final TextView title;
    private final SignAdapter adapter;
    private final Button signButton;

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setId(R.id.sign_title);
        addView(title);
        RecyclerView days = new RecyclerView(context);
        days.setId(R.id.sign_days);
        // Seven columns give one row per week. For example, 7 tiles fill one row, and 14 tiles
        // wrap onto two.
        days.setLayoutManager(new GridLayoutManager(context, 7));
        // SignAdapter needs an Activity, so the view's context is unwrapped first, in the same way
        // as in HomeToolTableView.
        adapter = new SignAdapter(activityOf(context));
        days.setAdapter(adapter);
        addView(days);
        signButton = new Button(context);
        signButton.setId(R.id.sign_button);
        // This default text is shown until setSignData runs, which sets the text again from
        // isCheckin.
        signButton.setText(R.string.sign_at_once);
        addView(signButton);
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public void setSignData(SignEntity.DataBean data) {
        // daysOfCheckin fills the format argument of sign_days_in_row. For example, 3 is placed
        // into that resource's text.
        title.setText(getContext().getString(R.string.sign_days_in_row, data.daysOfCheckin));
        adapter.setNewData(data.checkin);
        // When isCheckin is true the button is disabled and shows sign_already. When it is false
        // the button is enabled and shows sign_at_once.
        signButton.setEnabled(!data.isCheckin);
        signButton.setText(data.isCheckin ? R.string.sign_already : R.string.sign_at_once);
    }

    /**
     * Gives callers the same adapter that the grid shows, so changes made through it appear in the
     * tiles.
     */
    public SignAdapter getAdapter() {
        return adapter;
    }

    public void setOnSignClickListener(OnClickListener listener) {
        signButton.setOnClickListener(listener);
    }
}
