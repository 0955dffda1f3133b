/*
 * Lists ten fixed titles: onCreateView inflates fragment_list, binds items through ProverbAdapter
 * in plain-text mode 1, and hands row clicks to an ItemClickListener built with this fragment and
 * 10.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import listeners.ItemClickListener;

public class ListFragmentOne extends androidx.fragment.app.Fragment {

    public ListView listView;
    public final String items[] = new String[]{ "प्राणीमात्रांवर प्रेम करा",
            "सत्कृत्य",
            "साईबाबांचे ज्ञानाचे महत्व",
            "एकत्वाची जाणीव",
            "मोठे स्वप्न",
            "चोरी करणे वाईट",
            "काशीरामची भक्ती",
            "लोहाराचे बाळ",
            "भिल्लाचे तृप्त मन",
            "बाबांचा चमत्कार"};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        listView = view.findViewById(R.id.listView);
        // ProverbAdapter casts this context to Activity and later asks it for its layout inflater.
        ProverbAdapter adapter = new ProverbAdapter(getActivity(), items, 1);
        listView.setAdapter(adapter);

        // 10 is the lowest of the values 10 to 15 the list fragments pass.
        listView.setOnItemClickListener(new ItemClickListener(this, 10));

        return view;
    }

}
