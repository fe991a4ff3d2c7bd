/*
 * Decides whether an event should be skipped, as one link in a chain of EventFilter objects. It
 * reads a list of configured names from AppConfig2 through ServiceLocator, then tests the event
 * type and fields of the JSON data against three special type names produced by
 * StringDecoder.decode. If no rule here skips the event, the decision passes to the next filter
 * when there is one. Each return path also measures the elapsed time and prints it when it is over
 * a fixed threshold.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class ChainedEventFilter implements EventFilter {
    /**
     * Filter asked when this one does not skip; a null value ends the chain with false.
     */
    private final EventFilter next;

    public ChainedEventFilter(EventFilter next) {
        this.next = next;
    }

    @Override
    public boolean shouldSkip(String eventType, JSONObject data) {
        long startTime = System.currentTimeMillis();
        List<String> checkChannels = ServiceLocator.get(AppConfig2.class).getConfigItems();
        // True when one integer field is zero or missing (optInt gives 0) and one boolean field is
        // false or missing.
        boolean isUnflagged = data.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{})) == 0 && !data.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // A null or empty config list makes this false, so only the next filter can then skip the
        // event.
        boolean isChannelValid = checkChannels != null && checkChannels.size() > 0 && checkChannels.contains(eventType);
        // Needs the type to be listed and a status field other than 200; a missing field reads as
        // 0 and so counts as an error.
        boolean isChannelError = isChannelValid && data.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{})) != 200;

        boolean matchesChannelType = StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(eventType);
        boolean matchesFlagType = StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(eventType);
        boolean matchesStatusType = StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(eventType);
        // Types other than the three special ones are skipped whenever they are listed
        if (!matchesFlagType && !matchesStatusType && !matchesChannelType) {
            if (isChannelValid) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955230953L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return true;
            }
        } else if ((matchesFlagType && isUnflagged) || (matchesStatusType && isChannelError) ||
                (matchesChannelType && isChannelValid)) {
            // Reached when a special type's own test holds: the flag type with unflagged data, the
            // status type when listed with a non-200 status (a listed status type with status 500
            // lands here), or the channel type when the channel type itself is listed.
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955230953L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }

        // Special types whose test fails, and ordinary types that are not listed, are passed on
        // here.
        if (next != null) {
            boolean nextResult = next.shouldSkip(eventType, data);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955230953L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return nextResult;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955230953L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // With no match and no next filter, the event is kept.
        return false;
    }
}
