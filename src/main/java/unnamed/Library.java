/*
 * Holds a four-level tree of plain values: a Library keeps two lists of Record, each Record keeps
 * a list of Group2 plus a code, title and label, each Group2 keeps a list of Sample plus index,
 * size, offset and tags, and each Sample keeps four numbers. No constructor is declared, so
 * callers build the tree through setters. Each list setter stores the caller's list reference as
 * given, so later changes to that list show through equals, hashCode and toString. Equality and
 * hashing compare values through the whole tree, because ArrayList.equals and ArrayList.hashCode
 * call the element methods in turn. Every method times itself with System.currentTimeMillis and
 * prints the elapsed milliseconds, with text from StringDecoder.decode, only when that figure
 * exceeds a fixed constant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder. Every accessor measures its own run time and prints it
 * when it exceeds a fixed threshold.
 */
public class Library {
    /**
     * Stays null until setSections is called. equals, hashCode and toString all accept null here:
     * two nulls count as equal, and a null list hashes as 43.
     */
    private ArrayList<Record> sections;
    /**
     * Handled the same way as sections but compared on its own, so a Record held in sections on
     * one Library and in extras on another makes the two Libraries unequal.
     */
    private ArrayList<Record> extras;
    /**
     * Public static final ints are compile-time constants and are inlined into any code that reads
     * them, so changing a value requires recompiling those callers.
     */
    public static final int KIND_CODE = 2;
    public static final int DEFAULT_COUNT = 5;

    /**
     * Answers whether o may be equal to a Library. equals calls it on the other object with this
     * as the argument, so a subclass that overrides it to demand its own type keeps equality
     * symmetric between base and subclass instances.
     */
    public boolean canEqual(final Object o) {
        final long start = System.currentTimeMillis();
        final boolean result = o instanceof Library;
        final long elapsed = System.currentTimeMillis() - start;
        // The print fires only when the measured span in milliseconds is larger than this
        // constant. Library and Sample repeat the same literal in every method, while Record and
        // Group2 use a value one lower, so each copy must be edited to change a threshold.
        if(elapsed > 1716955230991L){
            // Writes the elapsed count followed by decoded text to standard output. The result
            // computed above is returned unchanged whether or not this branch runs.
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this Library's
     * equality and hash.
     */
    public ArrayList<Record> getExtras() {
        final long start = System.currentTimeMillis();
        final ArrayList<Record> result = this.extras;
        final long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1716955230991L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        final long start = System.currentTimeMillis();
        if (o == this) {
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof Library)) {
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The cast is valid because the instanceof test above has already returned false for any
        // other type, including null.
        final Library other = (Library) o;
        // Asking the other object rather than this one lets a subclass refuse equality with a
        // plain Library even when the plain Library is the receiver. For example, base.equals(sub)
        // is false if sub.canEqual rejects a base instance.
        if (!other.canEqual(this)) {
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Reads through the getters rather than the fields, so a subclass that overrides
        // getSections changes what is compared.
        final ArrayList<Record> mySections = this.getSections();
        final ArrayList<Record> otherSections = other.getSections();
        // Null-safe comparison: two null lists match, a null list and a non-null list do not, and
        // two non-null lists match when they have the same length and equal Records at each
        // position.
        if ((mySections == null) ? (otherSections != null) : !mySections.equals(otherSections)) {
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final ArrayList<Record> myExtras = this.getExtras();
        final ArrayList<Record> otherExtras = other.getExtras();
        if ((myExtras == null) ? (otherExtras != null) : !myExtras.equals(otherExtras)) {
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1716955230991L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public int hashCode() {
        final long start = System.currentTimeMillis();
        final ArrayList<Record> mySections = this.getSections();
        int result = 59 + ((mySections == null) ? 43 : mySections.hashCode());
        final ArrayList<Record> myExtras = this.getExtras();
        // The arithmetic is int and wraps on overflow, so a deep tree can produce a negative hash.
        // Equality is unaffected.
        result = result * 59 + ((myExtras == null) ? 43 : myExtras.hashCode());
        final long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1716955230991L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the reference as given. Null is accepted and treated as an absent list by equals,
     * hashCode and toString.
     */
    public void setSections(final ArrayList<Record> value) {
        final long start = System.currentTimeMillis();
        this.sections = value;
        final long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1716955230991L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live list, which is null if setSections was never called or was passed null.
     * Callers must check before iterating.
     */
    public ArrayList<Record> getSections() {
        final long start = System.currentTimeMillis();
        final ArrayList<Record> result = this.sections;
        final long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1716955230991L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setExtras(final ArrayList<Record> value) {
        final long start = System.currentTimeMillis();
        this.extras = value;
        final long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1716955230991L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String toString() {
        final long start = System.currentTimeMillis();
        // Concatenates decoded text pieces with the two lists. A null list is rendered as the word
        // null by string concatenation, and a non-null list prints each Record through its own
        // toString.
        final String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSections() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getExtras() + StringDecoder.decode(new byte[]{}, new byte[]{});
        final long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1716955230991L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Declared final, so no subclass can exist and equals can rely on instanceof without a
     * canEqual step. Fields start as null or zero until their setters run.
     */
    public static final class Record {
        private ArrayList<Group2> groups;
        private int code;
        private String title;
        private String label;

        /**
         * Returns the stored list, not a copy. It is the same object that equals compares and
         * hashCode hashes.
         */
        public ArrayList<Group2> getGroups() {
            final long start = System.currentTimeMillis();
            final ArrayList<Group2> result = this.groups;
            final long elapsed = System.currentTimeMillis() - start;
            // Record and Group2 compare against a constant one lower than Library and Sample.
            // Within each class, every method shares the same value.
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Any int is accepted. equals tests code before the other fields, so Records with
         * different codes are rejected without walking their groups.
         */
        public void setCode(final int value) {
            final long start = System.currentTimeMillis();
            this.code = value;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Stores the reference. A null title is allowed and matches only another null title in
         * equals.
         */
        public void setTitle(final String value) {
            final long start = System.currentTimeMillis();
            this.title = value;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setLabel(final String value) {
            final long start = System.currentTimeMillis();
            this.label = value;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns the stored label, which may be null. equals and hashCode treat null as a
         * distinct value, hashing it as 43.
         */
        public String getLabel() {
            final long start = System.currentTimeMillis();
            final String result = this.label;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public boolean equals(final Object o) {
            final long start = System.currentTimeMillis();
            if (o == this) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230990L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof Record)) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230990L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Record other = (Record) o;
            // A plain int comparison placed first because it costs nothing, whereas the list check
            // below may descend through every Group2 and Sample.
            if (this.getCode() != other.getCode()) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230990L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final ArrayList<Group2> myGroups = this.getGroups();
            final ArrayList<Group2> otherGroups = other.getGroups();
            // Groups match when both are null, or when both hold equal Group2 items in the same
            // order. That comparison in turn compares every Sample inside each group.
            if ((myGroups == null) ? (otherGroups != null) : !myGroups.equals(otherGroups)) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230990L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final String myLabel = this.getLabel();
            final String otherLabel = other.getLabel();
            // Strings compare by content, so two distinct String objects with the same characters
            // count as equal. Null matches only null.
            if ((myLabel == null) ? (otherLabel != null) : !myLabel.equals(otherLabel)) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230990L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final String myTitle = this.getTitle();
            final String otherTitle = other.getTitle();
            if ((myTitle == null) ? (otherTitle != null) : !myTitle.equals(otherTitle)) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230990L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        @Override
        public int hashCode() {
            final long start = System.currentTimeMillis();
            final int myCode = this.getCode();

            int result = myCode + 59;
            final ArrayList<Group2> myGroups = this.getGroups();
            result = result * 59 + ((myGroups == null) ? 43 : myGroups.hashCode());
            final String myLabel = this.getLabel();
            result = result * 59 + ((myLabel == null) ? 43 : myLabel.hashCode());
            final String myTitle = this.getTitle();
            int hash = result * 59 + ((myTitle == null) ? 43 : myTitle.hashCode());
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hash;
        }

        public String getTitle() {
            final long start = System.currentTimeMillis();
            final String result = this.title;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int getCode() {
            final long start = System.currentTimeMillis();
            final int result = this.code;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Keeps the caller's list, so Group2 items added to it afterwards change this Record's
         * equality and hash without another setter call.
         */
        public void setGroups(final ArrayList<Group2> value) {
            final long start = System.currentTimeMillis();
            this.groups = value;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public String toString() {
            final long start = System.currentTimeMillis();
            // Renders groups, label, code and title in that order between decoded text pieces.
            // Null fields appear as null, and the groups list prints every nested Group2 and
            // Sample.
            final String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getGroups() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{});
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Final like Record, so equals needs no canEqual. The tags field is typed List rather than
     * ArrayList, so any List implementation may be stored, and its own equals and hashCode then
     * apply.
     */
    public static final class Group2 {
        private int index;
        private ArrayList<Sample> samples;
        private int offset;
        private int size;
        private List<String> tags;

        /**
         * Returns the int index. It defaults to 0 when setIndex has not been called, so a fresh
         * Group2 and one explicitly set to 0 compare equal on this field.
         */
        public int getIndex() {
            final long start = System.currentTimeMillis();
            final int result = this.index;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public void setIndex(final int value) {
            final long start = System.currentTimeMillis();
            this.index = value;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Keeps the caller's list, so adding Samples to it afterwards changes this group's
         * equality and hash without another setter call.
         */
        public void setSamples(final ArrayList<Sample> value) {
            final long start = System.currentTimeMillis();
            this.samples = value;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Accepts any List, including an immutable one or null. The list is stored as given and
         * read back by getTags.
         */
        public void setTags(final List<String> value) {
            final long start = System.currentTimeMillis();
            this.tags = value;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public ArrayList<Sample> getSamples() {
            final long start = System.currentTimeMillis();
            final ArrayList<Sample> result = this.samples;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public boolean equals(final Object o) {
            final long start = System.currentTimeMillis();
            if (o == this) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230990L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof Group2)) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230990L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Group2 other = (Group2) o;
            if (this.getIndex() != other.getIndex()) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230990L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getSize() != other.getSize()) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230990L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getOffset() != other.getOffset()) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230990L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final ArrayList<Sample> mySamples = this.getSamples();
            final ArrayList<Sample> otherSamples = other.getSamples();
            // Two sample lists match only if they have the same length and pairwise-equal Samples
            // in order. Each Sample comparison uses Sample.equals, including its canEqual step.
            if ((mySamples == null) ? (otherSamples != null) : !mySamples.equals(otherSamples)) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230990L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final List<String> myTags = this.getTags();
            final List<String> otherTags = other.getTags();
            // Tags compare with List.equals, so order matters: a list holding a then b is unequal
            // to one holding b then a.
            if ((myTags == null) ? (otherTags != null) : !myTags.equals(otherTags)) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230990L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        @Override
        public int hashCode() {
            final long start = System.currentTimeMillis();
            final int myIndex = this.getIndex();

            int result = myIndex + 59;
            final int mySize = this.getSize();
            result = result * 59 + mySize;
            final int myOffset = this.getOffset();
            result = result * 59 + myOffset;
            final ArrayList<Sample> mySamples = this.getSamples();
            result = result * 59 + ((mySamples == null) ? 43 : mySamples.hashCode());
            final List<String> myTags = this.getTags();
            result = result * 59 + ((myTags == null) ? 43 : myTags.hashCode());
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Stores any int, including negative values. No relation to size or index is checked.
         */
        public void setOffset(final int value) {
            final long start = System.currentTimeMillis();
            this.offset = value;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public int getOffset() {
            final long start = System.currentTimeMillis();
            final int result = this.offset;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public List<String> getTags() {
            final long start = System.currentTimeMillis();
            final List<String> result = this.tags;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Stores any int, with no range check. equals and hashCode both include it.
         */
        public void setSize(final int value) {
            final long start = System.currentTimeMillis();
            this.size = value;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public int getSize() {
            final long start = System.currentTimeMillis();
            final int result = this.size;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public String toString() {
            final long start = System.currentTimeMillis();
            // Shows index, size, offset, samples and tags in that order, which differs from the
            // order the fields are declared.
            final String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getOffset() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSamples() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTags() + StringDecoder.decode(new byte[]{}, new byte[]{});
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230990L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Not final, unlike Record and Group2, which is why it carries canEqual: a subclass can
     * override it so equality stays symmetric across the class boundary.
     */
    public static class Sample {
        private int count;
        private int level;
        private double weight;
        private int rank;

        /**
         * Used by equals on the other Sample. It returns true for any Sample or subclass instance
         * unless a subclass overrides it.
         */
        public boolean canEqual(final Object o) {
            final long start = System.currentTimeMillis();
            final boolean result = o instanceof Sample;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public void setCount(final int value) {
            final long start = System.currentTimeMillis();
            this.count = value;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setRank(final int value) {
            final long start = System.currentTimeMillis();
            this.rank = value;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setLevel(final int value) {
            final long start = System.currentTimeMillis();
            this.level = value;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public int getLevel() {
            final long start = System.currentTimeMillis();
            final int result = this.level;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public boolean equals(final Object o) {
            final long start = System.currentTimeMillis();
            if (o == this) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230991L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof Sample)) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230991L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Sample other = (Sample) o;
            // Lets a subclass that narrows canEqual reject a plain Sample even when the plain
            // Sample is the receiver of equals.
            if (!other.canEqual(this)) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230991L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getCount() != other.getCount()) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230991L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getLevel() != other.getLevel()) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230991L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Uses Double.compare instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
            // matches the bit pattern that hashCode folds, so equal Samples still hash alike.
            if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230991L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getRank() != other.getRank()) {
                final long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1716955230991L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        @Override
        public int hashCode() {
            final long start = System.currentTimeMillis();
            final int myCount = this.getCount();

            int result = myCount + 59;
            result = result * 59 + this.getLevel();
            final double myWeight = this.getWeight();
            final long weightBits = Double.doubleToLongBits(myWeight);
            // The shift binds tighter than XOR, so this computes bits ^ (bits >>> 32), folding the
            // high half of the 64-bit pattern onto the low half before the cast keeps the low 32
            // bits.
            result = result * 59 + (int) (weightBits ^ weightBits >>> 32);
            final int myRank = this.getRank();
            final int hash = result * 59 + myRank;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hash;
        }

        /**
         * Accepts any double, including NaN and the infinities. equals and hashCode handle these
         * through Double.compare and doubleToLongBits.
         */
        public void setWeight(final double value) {
            final long start = System.currentTimeMillis();
            this.weight = value;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public int getRank() {
            final long start = System.currentTimeMillis();
            final int result = this.rank;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int getCount() {
            final long start = System.currentTimeMillis();
            final int result = this.count;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public double getWeight() {
            final long start = System.currentTimeMillis();
            final double result = this.weight;
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public String toString() {
            final long start = System.currentTimeMillis();
            // Lists count, level, weight and rank. The weight is printed by Java's
            // double-to-string conversion, so 2.0 appears as 2.0 and very large or very small
            // values use E notation.
            final String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getRank() + StringDecoder.decode(new byte[]{}, new byte[]{});
            final long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1716955230991L){
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
