/*
 * Lists eleven fixed titles: onCreateView inflates fragment_list, binds items through
 * ProverbAdapter in plain-text mode 1, and routes row clicks to an ItemClickListener built with
 * this fragment and 11.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import listeners.ItemClickListener;

public class ListFragmentTwo extends androidx.fragment.app.Fragment {

    /**
     * Public so code outside the fragment can reach the list after onCreateView has run; it stays
     * null before that.
     */
    public ListView listView;
    public final String items[] = new String[]{ "विष्णूंचा जन्म",
            "महाविष्णू",
            "विष्णूंना अभय",
            "विष्णूंचे वाहन",
            "विष्णू व गरूड यांचे श्रेष्ठत्व",
            "समुद्रमंथन",
            "राहूचा कपटीपणा",
            "विष्णूंचे मोहिनी रूप",
            "विष्णू-लक्ष्मीचे वैकुंठात आगमन",
            "चौदा रत्ने",
            "विष्णू श्रीवत्सलांछन"};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        listView = view.findViewById(R.id.listView);
        ProverbAdapter adapter = new ProverbAdapter(getActivity(), items, 1);
        listView.setAdapter(adapter);

        // 11 is this fragment's value among the 10 to 15 the list fragments pass.
        listView.setOnItemClickListener(new ItemClickListener(this, 11));

        return view;
    }

}
