/*
 * Lists fifteen fixed titles: onCreateView inflates fragment_word, fills its ListView from items
 * through ProverbAdapter in mode 1 (plain text), and routes row clicks to an ItemClickListener
 * given this fragment and 14. Row n displays items[n].
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import listeners.ItemClickListener;

public class ListFragmentFive extends androidx.fragment.app.Fragment {

    public ListView listView;
    public final String items[] = new String[]{ "सर्वोत्तम विनोद",
            "मजेदार विनोद",
            "नवीन विनोद",
            "Whatsapp विनोद",
            "मुला मुलींचे विनोद",
            "सांता बांता विनोद",
            "प्रौढ विनोद",
            "शिक्षक व विद्यार्थी विनोद",
            "मैत्री",
            "ग्रुप अड्मीन विनोद",
            "पुणेरी विनोद",
            "मराठी चारोळी",
            "Whatsapp स्टेटस",
            "इतर जोक्स",
            "Fishponds"};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Passing false leaves attaching the view to container to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_word, container, false);

        listView = view.findViewById(R.id.listView);
        ProverbAdapter adapter = new ProverbAdapter(getActivity(), items, 1);
        listView.setAdapter(adapter);

        // Each list fragment passes its own value here, 10 through 15; this one uses 14.
        listView.setOnItemClickListener(new ItemClickListener(this, 14));

        return view;
    }

}
