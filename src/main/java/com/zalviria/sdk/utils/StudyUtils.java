/*
 * Parses query strings, JSON arrays and regex matches, and splits the user code held by
 * StudyManager into numeric ids. The static helpers use no state. The instance methods rely on
 * mLog and studyManager, which StudyUtils_MembersInjector assigns after construction. The three id
 * getters each run getFirstRegexMatchFor on the user code, strip the marker characters the match
 * keeps, and parse the digits, returning 0 on any failure.
 */
package com.zalviria.sdk.utils;

import android.util.Base64;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.study.StudyManager;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudyUtils {
    private static String LOG_TAG = "UZStudyUtils";

    /**
     * Only getDictionaryFromQuery uses this, to warn when a match cannot be decoded or parsed.
     */
    @Inject Log mLog;
    /**
     * If this is still null when an id getter runs, the resulting exception is caught and the
     * getter returns 0.
     */
    @Inject StudyManager studyManager;

    /**
     * Takes a query string and converts it to JSON.
     * @param query Query string
     * @return JSON object as a string
     */
    public static String convertDataRequestToJSON(String query){
        // The JSON text is built by hand from the characters after the last '?', or from index 0
        // when there is none, so "p?x=1&y=2" becomes {"x":"1","y":"2"}. Characters are copied as
        // they are, with no decoding.
        StringBuilder builder = new StringBuilder("{\"");
        for(int i = query.lastIndexOf("?")+1 ; i < query.length() ; i++){
            if(query.charAt(i)== '='){
                builder.append("\":\"");
            }else if(query.charAt(i)=='&'){
                builder.append("\",\"");
            }else{
                builder.append(query.charAt(i));
            }
        }
        builder.append("\"}");
        return builder.toString();
    }

    /**
     * Parses a JSON array and returns its first element as a JSONObject.
     * @param paths the JSON array as a string
     * @return the first element as a JSON object, or null if the array is empty or invalid
     */
    public static JSONObject getJSONObject(String paths){
        try{
            JSONArray array = new JSONArray(paths);
            if(array.length() > 0) {
                return (JSONObject) array.get(0);
            }

        }catch(JSONException e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getStudyCode(JSONObject object) {
        String code = "";
        // A null object gives an empty string, and a missing "cs" key is encoded as an empty
        // string.
        if(object != null) {
            String cVar = object.optString("cs", "");
            code = new String(Base64.encode(cVar.getBytes(), Base64.DEFAULT));
            // drop the trailing newline added by Base64.DEFAULT
            code = code.substring(0, Math.max(0, code.length() - 1));
        }
        return code;
    }

    public JSONObject getDictionaryFromQuery(String query, String matchString){
        // The query argument is compiled as the pattern and matchString is the text searched. The
        // match is then URL-decoded as UTF-8 and parsed as a JSON object.
        String strStudyMatch = getFirstRegexMatchFor(query,matchString);
        if(strStudyMatch != null){
            try {
                String decoded = URLDecoder.decode(strStudyMatch, "UTF-8");
                return new JSONObject(decoded);
            } catch (Exception e){
                mLog.w(LOG_TAG, "L09E008", "Something went wrong parsing query: " + matchString);
                return null;
            }

        }
        return null;
    }

    public Map<String, List<String>> getDictionaryFromSplitQuery(URL url){
        // A URL with no query passes null here, which the String overload turns into an empty map.
        return getDictionaryFromSplitQuery(url.getQuery());
    }

    public String getFirstRegexMatchFor(String regexString, String originalString){
        Pattern pattern = Pattern.compile(regexString);
        Matcher matcher = pattern.matcher(originalString);
        // With two or more groups, group 1 is returned. With exactly one group, the whole match
        // (group 0) is returned, so markers around the digits stay in: "_([0-9]+)$" on "C12S34_56"
        // gives "_56". A pattern without groups gives null even when it matches.
        if(matcher.find()){
            if(matcher.groupCount() >= 2) {
                return matcher.group(1);
            }else if(matcher.groupCount() > 0){
                return matcher.group(0);
            }
        }
        return null;
    }

    public String getFirstRegexMatchForDecodedUrl(String regexString, String encodedString) throws UnsupportedEncodingException {

        // Decoding happens only after matching, so the pattern runs against the still-encoded
        // text.
        return URLDecoder.decode(getFirstRegexMatchFor(regexString,encodedString),"UTF-8");
    }

    //region GUID
    public String getRandomGuid(){
        // The 36-character UUID text is upper-cased and its four hyphens are removed, leaving 32
        // hex digits.
        UUID uuid = UUID.randomUUID();
        String guidString = uuid.toString();
        guidString = guidString.toUpperCase();
        guidString = guidString.replace("-", "");
        return guidString;
    }
    //endregion

    /**
     *
     * @return the study participant id from the user code
     */
    public int getStudyParticipantId(){
        try {
            // For a user code such as "C12S34_56" the match is "_56", and removing "_" leaves 56.
            // No match, a null user code or a number beyond int range all throw, and the catch
            // returns 0.
            return Integer.parseInt(getFirstRegexMatchFor("_([0-9]+)$", studyManager.getUserCode()).replaceAll("_", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     *
     * @return the study id from the user code
     */
    public int getStudyId(){
        try {
            return Integer.parseInt(getFirstRegexMatchFor("S([0-9]+)_", studyManager.getUserCode()).replaceAll("S", "").replaceAll("_", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    public int getStudyClientId(){
        try {
            return Integer.parseInt(getFirstRegexMatchFor("C([0-9]+)S", studyManager.getUserCode()).replaceAll("C", "").replaceAll("S", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    public Map<String, List<String>> getDictionaryFromSplitQuery(String queryString){
        Map<String, List<String>> query_pairs = new LinkedHashMap<>();

        try{
            if(queryString != null) {
                if (!queryString.isEmpty()) {
                    String[] pairs = queryString.split("&");

                    for (String pair : pairs) {
                        int idx = pair.indexOf("=");
                        // A pair with no '=', or one starting with '=', becomes its own undecoded
                        // key with no values.
                        String key = idx > 0 ? URLDecoder.decode(pair.substring(0, idx), "UTF-8") : pair;

                        String[] val;
                        String tempString = null;

                        // Repeated keys share one list, so values accumulate: "a=1,2&a=3&b" gives
                        // {a=[1, 2, 3], b=[]}.
                        if (!query_pairs.containsKey(key)) {
                            query_pairs.put(key, new LinkedList<String>());
                        }


                        if (idx > 0 && pair.length() > idx + 1) {
                            tempString = URLDecoder.decode(pair.substring(idx + 1), "UTF-8");
                        }

                        if(tempString != null && !tempString.isEmpty()){
                            // The split runs after decoding, so an encoded comma also separates
                            // values.
                            val = tempString.split(",");
                            for(String str : val){
                                query_pairs.get(key).add(str);
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return query_pairs;
    }
}
