/*
 * Tracks which fragments a FragmentManager holds between calls by parsing the text of
 * FragmentManager.dump. Each obtainFragmentDifferences call turns the dump into a set of fragment
 * descriptions. Entries not seen last time are reported as appearing, and entries seen last time
 * but absent now as disappearing. The current set is then stored for the next call, and
 * clearFragmentList empties it so that every present fragment is next reported as appearing.
 */
package com.zalviria.sdk.utils;

import android.app.FragmentManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FragmentDetectionUtils {

    /**
     * Fragment descriptions from the previous successful call; empty at start, so the first call
     * reports everything as appearing.
     */
    private Set<String> mOldFragments = new HashSet<>();

    private Set<String> differencesFromDumpLineArray(String[] lines, FragmentDifferences diff) {
        Set<String> currentFragments = new HashSet<>();

        for (String line : lines) {
            String fragmentName = filterByRegex(line);
            if (fragmentName != null) {
                currentFragments.add(fragmentName);
            }
        }

        // Set differences: appearing = current minus old, disappearing = old minus current;
        // descriptions that repeat within one dump collapse into one entry.
        diff.appearingFragments.addAll(currentFragments);
        diff.appearingFragments.removeAll(mOldFragments);
        diff.disappearingFragments.addAll(mOldFragments);
        diff.disappearingFragments.removeAll(currentFragments);
        return currentFragments;
    }

    private String filterByRegex(String line) {
        // Captures the text after a "#<digits>: " marker up to the first '{'. For example, "  #0:
        // MyFragment{1a2b}" yields "MyFragment", and a line without the marker yields null.
        Pattern pattern = Pattern.compile("#(\\d+): ([^{]*)");
        Matcher matcher = pattern.matcher(line);
        if (matcher.find()) {
            if (matcher.groupCount() >= 2) {
                String group = matcher.group(2);
                return group;
            }
        }
        return null;
    }

    public void clearFragmentList() {
        mOldFragments.clear();
    }

    public FragmentDifferences obtainFragmentDifferences(FragmentManager fragmentManager) {

        FragmentDifferences result = new FragmentDifferences();

        // A null manager returns empty differences and leaves the stored set untouched.
        if (fragmentManager != null) {
            StringWriter sw = new StringWriter();
            PrintWriter writer = new PrintWriter(sw);

            fragmentManager.dump("", null, writer, null);

            String dump = sw.getBuffer().toString();
            String[] lines = dump.split("\n");

            // The stored set is replaced only after the differences against the old set are
            // computed.
            mOldFragments = differencesFromDumpLineArray(lines, result);
        }

        return result;
    }

    public class FragmentDifferences {
       public Set<String> appearingFragments = new HashSet<>();
       public Set<String> disappearingFragments = new HashSet<>();
    }

}
