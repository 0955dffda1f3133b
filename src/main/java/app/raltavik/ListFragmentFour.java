/*
 * Lists twenty-two fixed titles the same way as the other list fragments: fragment_word is
 * inflated, items is bound through ProverbAdapter in plain-text mode 1, and clicks go to an
 * ItemClickListener built with this fragment and 13. Array order is row order.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import listeners.ItemClickListener;

public class ListFragmentFour extends androidx.fragment.app.Fragment {

    public ListView listView;
    public final String items[] = new String[]{ "अक्षय तृतीया",
            "कोजागिरी  पौर्णिमा",
            "गणेश चतुर्थी",
            "गुड फ्रयाडे",
            "गुढी पाडवा",
            "गुरुपौर्णिमा",
            "जन्माष्ठमी",
            "दसरा",
            "दिवाळी",
            "नवरात्री",
            "नागपंचमी",
            "पोळा",
            "प्रजासत्ताकदिन",
            "मकर संक्रांती",
            "महाराष्ट्र दिन",
            "महाशिवरात्री",
            "रक्षा बंधन",
            "वटपौर्णिमा",
            "स्वातंत्र्यदिन",
            "होळी आणि रंगपंचमी",
            "महिला दिन",
            "नवीन वर्ष"};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_word, container, false);

        // fragment_word must contain a ListView with id listView; otherwise findViewById yields
        // null and setAdapter throws.
        listView = view.findViewById(R.id.listView);
        ProverbAdapter adapter = new ProverbAdapter(getActivity(), items, 1);
        listView.setAdapter(adapter);

        // 13 is this fragment's value in the 10-to-15 series the list fragments pass.
        listView.setOnItemClickListener(new ItemClickListener(this, 13));

        return view;
    }

}
