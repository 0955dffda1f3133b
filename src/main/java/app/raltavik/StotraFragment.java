package app.raltavik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.p_2;

import listeners.ItemClickListener;

/**
 * Lists the stotra titles. A tapped row's position indexes items, so entries keep their order.
 */
public class StotraFragment extends p_2 {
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
    public final View s(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427364, container, false);
        listView = view.findViewById(R.id.listView);
        TextAdapter adapter = new TextAdapter(h(), items, 1);

        listView.setAdapter(adapter);
        // The 5 is passed with this fragment to the listener. Other list fragments pass 6, 7 and
        // 9, so each keeps its own value.
        listView.setOnItemClickListener(new ItemClickListener(this, 5));

        return view;
    }
}
