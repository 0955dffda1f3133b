/*
 * Shows twenty fixed wish and message labels in a ListView through ProverbAdapter in mode 1, and
 * hands row taps to the shared ItemClickListener tagged with code 16.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.norbetro.marathi.marathisuvichar.R;

public class WishesFragment extends Fragment {

    /**
     * Row positions follow this array order because the adapter is built directly from it.
     */
    public final String[] items = {"सुप्रभात","शुभ रात्री","मैत्री","वाढदिवस","नवीन SMS","आई - बाबा SMS","प्रेम","लग्नाचा वाढदिवस","छत्रपती","आयुष्य","विनोदी ","दुखी ","नवरा - बायको","Whatsup स्टेट्स","एप्रिल फुल SMS","देशभक्ती","Miss You SMS","परीक्षा","प्रेमभंग","चारोळ्या  "};

    public ListView listView;

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.all_raltavik_main,container,false);
        listView = view.findViewById(R.id.raltavik_main_listview);

        ProverbAdapter textAdapter = new ProverbAdapter(getActivity(),items, 1);
        listView.setAdapter(textAdapter);

        // The sibling fragments pass 17, 18 and 19, so this value is what distinguishes clicks
        // from this list.
        listView.setOnItemClickListener(new listeners.ItemClickListener(this, 16));

        return view;
    }
}
