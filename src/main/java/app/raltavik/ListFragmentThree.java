/*
 * Lists thirty-two fixed titles: onCreateView inflates fragment_list, binds items through
 * ProverbAdapter in plain-text mode 1, and routes row clicks to an ItemClickListener built with
 * this fragment and 12. The click position equals the array index.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import listeners.ItemClickListener;

public class ListFragmentThree extends androidx.fragment.app.Fragment {

    public ListView listView;
    /**
     * Mode 1 shows each string exactly as written, so the trailing spaces in two entries and the
     * lone opening parenthesis in the third are displayed unchanged.
     */
    public final String items[] = new String[]{ "पुलाव",
            "काश्मीर पुलाव",
            "केशरी भात ( संत्री घालून",
            "तूर डाळीचा पुलाव",
            "नवरत्न पुलाव",
            "मसालेदार बासमती पुलाव",
            "पालक पुलावा",
            "मटर पुलाव",
            "वरी तांदूळ पुलाव",
            "शाही पुलाव",
            "खिचडी",
            "मसालेदार खिचडी",
            "मसूर डाळीची खिचडी",
            "बिर्याणी",
            "भाजीभात",
            "मसालेभात",
            "अंडा बिर्याणी",
            "कच्चा मटण दम बिर्याणी",
            "चिकन बिर्याणी",
            "चिकन लिव्हर",
            "कोळंबीचा पुलाव",
            "राजमा पुलाव",
            "व्हेजिटेबल पुलाव ",
            "तिळाचा भात",
            "पनीर बिर्याणी",
            "कॉर्न आणि मेथी पुलाव",
            "वेजिटेबल फ्राईड राईस",
            "मटण पुलाव",
            "साखरभात",
            "नारळी भात",
            "गाजर भात ",
            "फिश बिर्याणी"};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Same layout as ListFragmentOne and ListFragmentTwo.
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        listView = view.findViewById(R.id.listView);
        ProverbAdapter adapter = new ProverbAdapter(getActivity(), items, 1);
        listView.setAdapter(adapter);

        // 12 sits in the 10-to-15 series of values passed by the list fragments.
        listView.setOnItemClickListener(new ItemClickListener(this, 12));

        return view;
    }

}
