/*
 * Shows thirty-two fixed Marathi topic labels in a ListView through ProverbAdapter in mode 1, and
 * hands row taps to the shared ItemClickListener tagged with code 18.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.norbetro.marathi.marathisuvichar.R;

public class SubjectFragment extends Fragment {

    /**
     * Row positions follow this array order because the adapter is built directly from it; labels
     * with trailing spaces are displayed as written.
     */
    public final String[] items = {"प्रेम","मैत्री","प्रेरणादायी","वृत्ती","जिवन","विरह ","आई - बाबा","आठवण","धार्मिक","फिल्मी","कुटुंब","सण","मान्सून","विनोद","मी मराठी","म्हणी","पुणेरी पाट्या","चारोळ्या","टोमणे","रोमांनटिक","एका ओळीचे स्टेटस","दुःख","ब्रेकअप","वाढदिवस","वॅलेंटाईन","मुलींसाठी","मुलांसाठी","शिवाजी महाराज","नवं वर्ष","जीव रंगला","झिंगाट","टपोरी"};

    public ListView listView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.all_raltavik_main,container,false);
        listView = view.findViewById(R.id.raltavik_main_listview);
        ProverbAdapter textAdapter = new ProverbAdapter(getActivity(),items, 1);
        listView.setAdapter(textAdapter);

        // The sibling fragments pass 16, 17 and 19, so this value is what distinguishes clicks
        // from this list.
        listView.setOnItemClickListener(new listeners.ItemClickListener(this, 18));

        return view;
    }
}
