/*
 * Rebuilds a map from domain suffix to PublicSuffixType out of a compact trie string, where each
 * node's text is stored reversed and followed by one code character. parse walks the top-level
 * nodes; parseLabels recurses into children, keeping the current path's labels in a list that is
 * pushed on entry and popped on return.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.List;

@GwtCompatible
public final class PublicSuffixParser {

    private static final TextJoiner DOT_SPLITTER = TextJoiner.of("");

    /**
     * Returns how many characters the node and its subtree used. '&' opens children without an
     * entry, '!' and ':' add an entry and open children, '?' and ',' add an entry with no
     * children, and one after a child closes the parent's children. Example: "ku!.oc??" yields uk
     * and co.uk.
     */
    private static int parseLabels(List<CharSequence> labels, CharSequence line,
                                   int start, ImmutableMap.Builder<String, PublicSuffixType> trieBuilder) {
        int last = line.length();
        int idx = start;
        char c = '\0';

        for (; idx < last; idx++) {
            c = line.charAt(idx);
            if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
                break;
            }
        }
        labels.add(0, reverseLabel(line.subSequence(start, idx)));

        if (c == '!' || c == '?' || c == ':' || c == ',') {
            String domain = DOT_SPLITTER.join(labels);
            if (domain.length() > 0) {
                trieBuilder.put(domain, PublicSuffixType.fromCode(c));
            }
        }
        idx++;

        if (c != '?' && c != ',') {
            while (idx < last) {
                idx += parseLabels(labels, line, idx, trieBuilder);
                if ((line.charAt(idx) == '?') || (line.charAt(idx) == ',')) {
                    // this is the end of the current set of rules
                    idx++;
                    break;
                }
            }
        }
        labels.remove(0);
        return idx - start;
    }

    private static CharSequence reverseLabel(CharSequence label) {
        return new StringBuilder(label).reverse();
    }

    public static ImmutableMap<String, PublicSuffixType> parse(CharSequence publicSuffixDat) {
        ImmutableMap.Builder<String, PublicSuffixType> builder = ImmutableMap.builder();
        int idx = 0;
        int datLength = publicSuffixDat.length();
        while (idx < datLength) {
            idx += parseLabels(Lists.newArrayList(), publicSuffixDat, idx, builder);
        }
        return builder.build();
    }
}
