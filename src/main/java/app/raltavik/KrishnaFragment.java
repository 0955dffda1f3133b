/*
 * Shows twelve Marathi titles in a ListView, wired like the sibling fragments with a
 * ProverbAdapter and a click listener that receives this fragment plus the code 9.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import listeners.ItemClickListener;

public class KrishnaFragment extends Fragment {
    /**
     * Null until onCreateView runs, then replaced by the list inside each newly inflated view.
     */
    public ListView listView;
    public final String[] items = {
            "दुष्ट कंस",
            "कृष्णाचा जन्म",
            "गोकुळेतील कृष्णच्या बाललीला",
            "कृष्णाचे सवंगडी",
            "कालियाचा पराभव",
            "कृष्णाची बैलाशी झुंज",
            "कृष्ण व गोवर्धन",
            "कंसाची घाबरगुंडी",
            "कंसाचा वध",
            "श्रीकृष्णाचे मथुरेतून प्रयाण",
            "पराक्रमी श्रीकृष्ण",
            "जगदगुरू कृष्ण"
    };
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427364, container, false);
        // If the inflated layout lacks this id the lookup yields null and setAdapter below throws
        // a NullPointerException.
        listView = view.findViewById(R.id.listView);
        ProverbAdapter adapter = new ProverbAdapter(getActivity(), items, 1);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ItemClickListener(this, 9));

        return view;
    }
}
