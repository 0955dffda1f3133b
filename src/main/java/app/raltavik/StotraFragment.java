/*
 * Presents six Marathi titles framed by double bars in a ListView, using the same ProverbAdapter
 * setup as the other fragments and a click listener built with this fragment and the code 5.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import listeners.ItemClickListener;

public class StotraFragment extends Fragment {
    public ListView listView;
    public final String[] items = {
            "|| श्री रामरक्षा स्तोत्र ||",
            "|| सरस्वती (बुद्धि) स्तोत्र ||",
            "|| श्री सूर्यकवच स्तोत्र || ",
            "|| नवग्रह स्तोत्र ||",
            "|| श्री पांडुरंगाष्टक स्तोत्र ||",
            "|| दशरथ कृत शनि स्तोत्र ||",
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427364, container, false);
        listView = view.findViewById(R.id.listView);
        ProverbAdapter adapter = new ProverbAdapter(getActivity(), items, 1);

        listView.setAdapter(adapter);
        // Both setAdapter and this call depend on findViewById having found the list; a null
        // result would make them throw.
        listView.setOnItemClickListener(new ItemClickListener(this, 5));

        return view;
    }
}
