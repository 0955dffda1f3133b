/*
 * Lists forty-three fixed names: onCreateView inflates fragment_word, binds items through
 * ProverbAdapter in plain-text mode 1, and routes clicks to an ItemClickListener built with this
 * fragment and 15. Positions reported by clicks index items directly, so inserting or reordering
 * entries shifts which position each name occupies.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import listeners.ItemClickListener;

public class ListFragmentSix extends androidx.fragment.app.Fragment {

    public ListView listView;
    /**
     * Row order follows this array; the adapter's count equals its length, here 43.
     */
    public final String items[] = new String[]{ "गौतम बुद्ध",
            "भगवान महावीर",
            "संत गाडगे महाराज",
            "संत तुलसीदास",
            "कवी कालिदास",
            "राष्ट्रसंत तुकडोजी महाराज",
            "स्वामी विवेकानंद",
            "डॉ. बाबासाहेब आंबेडकर",
            "रवींद्रनाथ टागोर",
            "महात्मा गांधी",
            "जोतीबा फुले",
            "साने गुरुजी",
            "भगत सिंग",
            "पं. श्रीराम शर्मा",
            "लोकमान्य टिळक",
            "डॉ. सर्वपल्ली राधाकृष्णन",
            "सुभाषचंद्र बोस",
            "विष्णू सखाराम खांडेकर",
            "पंडित जवाहरलाल नेहरू",
            "गोपाल गणेश आगरकर",
            "विनोबा भावे",
            "वामनराव पै",
            "संत तुकाराम",
            "विलियम शेक्सपीयर",
            "कर्मवीर भाऊराव पाटील",
            "व. पु. काळे",
            "पाओलो कोएलो",
            "स्टीव जॉब्स",
            "बिल गेट्स",
            "ऐ पी जे अब्दुल कलाम",
            "अल्बर्ट आइंस्टीन",
            "चार्ली चैपलिन",
            "नेपोलियन बोनापार्ट",
            "पु. ल. देशपांडे",
            "प्रकाश बाबा आमटे",
            "आर्नोल्ड श्वार्झनेगर",
            "ब्रूस ली",
            "रोबिन शर्मा",
            "वॉरेन बफेट",
            "समर्थ रामदास",
            "रामकृष्ण परमहंस",
            "चाणक्य",
            "संत ज्ञानेश्वर"};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Same layout as ListFragmentFour and ListFragmentFive; attachToRoot is false so the
        // fragment manager adds the view to container.
        View view = inflater.inflate(R.layout.fragment_word, container, false);

        listView = view.findViewById(R.id.listView);
        ProverbAdapter adapter = new ProverbAdapter(getActivity(), items, 1);
        listView.setAdapter(adapter);

        // 15 is the highest of the values 10 to 15 the list fragments pass.
        listView.setOnItemClickListener(new ItemClickListener(this, 15));

        return view;
    }

}
