/*
 * Shows twenty fixed Marathi theme labels in a ListView through ProverbAdapter in mode 1, and
 * hands row taps to the shared ItemClickListener tagged with code 19.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.norbetro.marathi.marathisuvichar.R;

public class ThemeFragment extends Fragment {

    /**
     * Row positions follow this array order because the adapter is built directly from it.
     */
    public final String[] items = {"प्रेरणादायी","प्रेम","आध्यात्मिक","आई-वडील","जीवन","मैत्री","आत्मविश्वास वाढविणारे","भावनिक","देशभक्ती","नवीन सुविचार","सामाजिक","नाती","यश","तत्वज्ञान","मजेदार","आनंदी","वाढदिवस","लग्नाचा वाढदिवस","शुभ सकाळ","शुभ रात्री"};

    public ListView listView;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.all_raltavik_main,container,false);
        listView = view.findViewById(R.id.raltavik_main_listview);

        ProverbAdapter textAdapter = new ProverbAdapter(getActivity(),items, 1);
        listView.setAdapter(textAdapter);

        // The sibling fragments pass 16, 17 and 18, so this value is what distinguishes clicks
        // from this list.
        listView.setOnItemClickListener(new listeners.ItemClickListener(this, 19));


        return view;
    }
}
