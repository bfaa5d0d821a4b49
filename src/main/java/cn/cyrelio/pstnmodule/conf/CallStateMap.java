/*
 * Translates numeric call states from PSTNKeys into string resource IDs for on-screen call titles,
 * using a map filled once when the class loads. CALL_STAT_DIALING and CALL_STAT_INCALL share the
 * in-call title.
 */
package cn.cyrelio.pstnmodule.conf;

import cn.cyrelio.callmodule.R;

import java.util.HashMap;
import java.util.Map;

public class CallStateMap {
    private static Map<Integer,Integer> map;
    static {
        if(null==map||map.isEmpty()){
            map = new HashMap<>();
            map.put(PSTNKeys.CALL_STAT_ANWSERING,R.string.card_title_anwsering);
            map.put(PSTNKeys.CALL_STAT_INCALL,R.string.card_title_in_call);
            map.put(PSTNKeys.CALL_STAT_DIALING,R.string.card_title_in_call);
            map.put(PSTNKeys.CALL_STAT_DIALING_OUT,R.string.card_title_dialing);
            map.put(PSTNKeys.CALL_STAT_HANGUP,R.string.card_title_hanging_up);
            map.put(PSTNKeys.CALL_STAT_INCALL_COMING,R.string.card_title_incoming_call);
            map.put(PSTNKeys.CALL_STAT_NOCALL,R.string.card_title_call_ended);
            map.put(PSTNKeys.CALL_STAT_ADVERSARY_ACCEPTED, R.string.adversary_accepted);
            map.put(PSTNKeys.CALL_STAT_ADVERSARY_HANGUPED,R.string.adversary_hanguped);
            map.put(PSTNKeys.CALL_STAT_OFFLINE, R.string.no_network);
            map.put(PSTNKeys.CALL_STAT_NUMBERINBLACKLIST,R.string.number_inblacklist_rejected);

        }
    }
    /**
     * Callers must pass a code that has an entry. For an unmapped code such as
     * CALL_STAT_ANTIPOLE_INCOMINGCALL the map returns null, and unboxing that to int throws
     * NullPointerException.
     */
    public static int getRsString(int code) {
        return map.get(code);
    }
}
