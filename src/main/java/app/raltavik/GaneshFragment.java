/*
 * Builds a list screen of Marathi story titles: onCreateView inflates a layout given by a numeric
 * resource id, finds its ListView, hands the titles array to a ProverbAdapter and installs an
 * ItemClickListener built from this fragment and the code 7.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import listeners.ItemClickListener;

public class GaneshFragment extends Fragment {
    public ListView listView;
    /**
     * Twenty-one titles; the comma after the last one is legal Java and adds no extra element.
     */
    public final String[] items = {
            "गणपतीचा जन्म कसा झाला?",
            "गजाननाचे शिक्षण",
            "गणेश चतुर्थी ",
            "उंदीर गणपतीचं वाहन",
            "बुध्दीमान गणपती",
            "सिंदुरासुर राक्षसाचा वध",
            "रावणाचा पराभव",
            "गणपतीचा चंद्राला शाप",
            "गणपतीला चिंतामणी नाव कसे पडले!",
            "अनलासूर राक्षसचा वध",
            "गणपती धुंडिराज",
            "खोटा आरोप",
            "गणपतीचे बुध्दी कौशल्य",
            "गणपतीचा विवाह सोहळा",
            "भिकंभटाची परमेश्वर भक्ती",
            "कौंडिल्य ऋषिंनी केलेले इंद्राचे गर्वहरण",
            "गणपतीला दूर्वा का आवडतात?",
            "परशुरामाचा परशू व गणपती एकदंत",
            "मंदार व शमिका वटवृक्षाचे महत्व",
            "बल्लाळाची गणपती भक्ती",
            "एकाच घासात २१ लाडू-मोदक",
    };
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager; attaching here as well would
        // give the returned view two parents and fail when the manager adds it.
        View view = inflater.inflate(2131427364, container, false);
        listView = view.findViewById(R.id.listView);
        ProverbAdapter adapter = new ProverbAdapter(getActivity(), items, 1);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ItemClickListener(this, 7));

        return view;
    }
}
