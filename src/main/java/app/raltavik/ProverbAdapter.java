/*
 * Turns each string of an array into a freshly inflated, animated row: getView picks layout and
 * text handling from mode, fills the title view from items[position], then starts list_anim set to
 * 200 ms. ArrayAdapter's count comes from the same array, so each position getView receives
 * indexes items in range.
 */
package app.raltavik;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class ProverbAdapter extends ArrayAdapter<String>
{
    public final Activity activity;
    public final String[] items;
    public Animation animation;

    public final int mode;
    // 0: items are shown as HTML text
    // 1: items are shown as plain text

    public ProverbAdapter(Context context, String[] items, int mode) {
        // Mode 1 picks custom_list_1 and any other value custom_list_0; getView ignores this
        // resource and inflates its own layout.
        super(context, (mode == 1) ? R.layout.custom_list_1 : R.layout.custom_list_0, items);
        this.mode = mode;
        // A context that isn't an Activity throws ClassCastException here.
        this.activity = (Activity) context;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        // Only 0 takes the HTML branch; every other value, including 1, falls to plain text.
        switch (mode) {
            case 0:
                LayoutInflater inflater = activity.getLayoutInflater();
                // The recycled view argument is overwritten, so a new row is inflated on every
                // call.
                view = inflater.inflate(R.layout.custom_list_0, null, true);

                TextView txtTitle = view.findViewById(R.id.txtTitle);
                txtTitle.setText(Html.fromHtml(items[position]));

                animation =  AnimationUtils.loadAnimation(getContext(), R.anim.list_anim);
                animation.setDuration(200);
                view.startAnimation(animation);
                return view;
            default:
                inflater = activity.getLayoutInflater();
                view = inflater.inflate(R.layout.custom_list_1, null, true);

                txtTitle = view.findViewById(R.id.textView);
                txtTitle.setText(items[position]);

                animation = android.view.animation.AnimationUtils.loadAnimation(getContext(), R.anim.list_anim);
                animation.setDuration(200);
                view.startAnimation(animation);
                return view;
        }
    }
}
