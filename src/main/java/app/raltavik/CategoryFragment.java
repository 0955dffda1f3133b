/*
 * Shows twelve fixed bilingual category labels in a ListView through ProverbAdapter in mode 1, and
 * hands row taps to the shared ItemClickListener tagged with code 17.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.norbetro.marathi.marathisuvichar.R;

public class CategoryFragment extends Fragment {

    /**
     * Row positions follow this array order because the adapter is built directly from it.
     */
    public final String[] items = {"Attitude / दृष्टिकोन","Love / प्रेम","Sad / दु: खी","Life / जीवन","Motivational / प्रेरणादायी","Friendship / मैत्री","Poem / कविता","Humor / विनोद","Shot / टोमणे","Remember / आठवण","Parents / आईबाबा ","Other / इतर "};
    public ListView listView;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.all_raltavik_main,container,false);
        listView = view.findViewById(R.id.raltavik_main_listview);

        ProverbAdapter textAdapter = new ProverbAdapter(getActivity(),items, 1);
        listView.setAdapter(textAdapter);

        // The sibling fragments pass 16, 18 and 19, so this value is what distinguishes clicks
        // from this list.
        listView.setOnItemClickListener(new listeners.ItemClickListener(this, 17));

        return view;
    }
}
