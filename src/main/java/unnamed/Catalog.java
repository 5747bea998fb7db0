/*
 * Holds a catalog as two lists of records, where each record carries summaries and each summary
 * carries measurements, forming a four-level tree of plain value holders. Each class offers
 * getters and setters over its fields plus equals, hashCode and toString that walk the tree
 * through the getters, so comparing or printing a catalog descends into every nested record,
 * summary and measurement. Lists are stored and returned by reference, so a change made to a list
 * after it is set shows up in later equality and hash results. No call order is required, and
 * fields start as null or zero until set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Every accessor measures its own run time and prints the elapsed milliseconds
 * only when they pass a fixed threshold.
 */
public class Catalog {

    public static final int SMALL_COUNT = 2;

    public static final int LARGE_COUNT = 5;

    /**
     * First list of records; null until setPrimaryRecords runs, and equals, hashCode and toString
     * all accept null here.
     */
    private ArrayList<Catalog.Record> primaryRecords;

    /**
     * Second list, handled exactly like primaryRecords in every comparison, hash and string form.
     */
    private ArrayList<Catalog.Record> secondaryRecords;

    /**
     * Returns the stored list itself rather than a copy, so callers that add or remove records
     * change this catalog's equality and hash.
     */
    public ArrayList<Catalog.Record> getSecondaryRecords() {
        // The clock is read before the field access so the measured span covers only this method's
        // work; the same start, elapsed and threshold pattern repeats in every method below.
        long start = System.currentTimeMillis();
        ArrayList<Catalog.Record> records = this.secondaryRecords;
        long elapsed = System.currentTimeMillis() - start;
        // The comparison is strict, so an elapsed time equal to the constant prints nothing; the
        // method returns the same value whether or not it prints.
        if (elapsed > 1712557303062L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return records;
    }

    /**
     * Used by equals, hashCode and toString, so an override in a subclass changes what those
     * methods compare and print.
     */
    public ArrayList<Catalog.Record> getPrimaryRecords() {
        long start = System.currentTimeMillis();
        ArrayList<Catalog.Record> records = primaryRecords;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303062L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return records;
    }

    /**
     * Checks run from cheapest to most costly: identity, type, the other side's canEqual, then the
     * two lists by List.equals, which in turn calls Record.equals on each pair.
     */
    @Override
    public boolean equals(Object o) {
        long start = System.currentTimeMillis();
        // Same reference: equal at once without touching the lists.
        if (o == this) {
            // Elapsed is measured separately on each return path so that every exit reports its
            // own span.
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303062L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof Catalog)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303062L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Catalog other = (Catalog) o;
        // Asks the other object, not this one, whether it accepts a Catalog; a subclass that
        // overrides canEqual to demand its own type makes a plain Catalog unequal to it in both
        // directions, keeping equals symmetric.
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303062L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Lists are read through the getters on both objects rather than through the fields, so a
        // subclass override of a getter takes part in the comparison.
        ArrayList<Catalog.Record> thisPrimary = getPrimaryRecords();
        ArrayList<Catalog.Record> otherPrimary = other.getPrimaryRecords();
        // Null-safe comparison: two null lists count as equal, one null and one non-null as
        // unequal, otherwise ArrayList.equals compares size and then each element in order.
        if (thisPrimary == null ? otherPrimary != null : !thisPrimary.equals(otherPrimary)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303062L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        ArrayList<Catalog.Record> thisSecondary = getSecondaryRecords();
        ArrayList<Catalog.Record> otherSecondary = other.getSecondaryRecords();
        // Secondary lists are compared only after the primary lists matched.
        if (thisSecondary == null ? otherSecondary != null : !thisSecondary.equals(otherSecondary)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303062L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303062L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Mixes the two lists with the multiplier 59 and uses 43 for a null list, reading them through
     * the getters so the result agrees with equals. For a catalog with both lists null: 43 + 59 =
     * 102, then 102 * 59 + 43 = 6061.
     */
    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        // The primary list goes in first and the secondary second, so swapping the contents of the
        // two fields usually changes the hash.
        ArrayList<Catalog.Record> primary = getPrimaryRecords();
        int result = (primary == null ? 43 : primary.hashCode()) + 59;
        ArrayList<Catalog.Record> secondary = getSecondaryRecords();
        // ArrayList.hashCode combines each element's hashCode, so this recurses into
        // Record.hashCode; int overflow wraps silently, which does not matter for a hash.
        result = result * 59 + (secondary != null ? secondary.hashCode() : 43);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303062L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A subclass can override this to narrow which objects it compares equal to; equals calls it
     * on the other object, so both sides must accept each other. Returns false for null.
     */
    public boolean canEqual(Object o) {
        long start = System.currentTimeMillis();
        boolean result = o instanceof Catalog;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303062L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the given list by reference, null included; no copy is taken.
     */
    public void setSecondaryRecords(ArrayList<Catalog.Record> secondaryRecords) {
        long start = System.currentTimeMillis();
        this.secondaryRecords = secondaryRecords;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303062L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPrimaryRecords(ArrayList<Catalog.Record> primaryRecords) {
        long start = System.currentTimeMillis();
        this.primaryRecords = primaryRecords;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303062L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the text from decoded fragments interleaved with the two lists; a null list is
     * rendered as the word null by string concatenation, and a non-null list calls toString on
     * each Record, which nests further down to Measurement.
     */
    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        String s = StringCipher.decode(new byte[]{},
                new byte[]{}) + getPrimaryRecords() + StringCipher.decode(new byte[]{},
                new byte[]{}) + getSecondaryRecords()
                + StringCipher.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303062L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Groups three int counters with a list of measurements and a list of labels. The class is
     * final and has no canEqual, so equals relies on instanceof alone.
     */
    public static final class Summary {

        /**
         * maxCount and minCount are stored exactly as set; nothing here keeps minCount at or below
         * maxCount.
         */
        private int maxCount;

        private int minCount;

        /**
         * Compared and hashed like the other two counts; within this class only setCounter changes
         * it.
         */
        private int counter;

        /**
         * Compared element by element through Measurement.equals when two summaries are compared.
         */
        private ArrayList<Catalog.Measurement> measurements;

        /**
         * Declared as List rather than ArrayList, so any List implementation can be stored;
         * List.equals still compares by order and contents across implementations.
         */
        private List<String> labels;

        /**
         * Returns the stored list itself; no copy is made.
         */
        public ArrayList<Catalog.Measurement> getMeasurements() {
            long start = System.currentTimeMillis();
            ArrayList<Catalog.Measurement> measurements = this.measurements;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return measurements;
        }

        public List<String> getLabels() {
            long start = System.currentTimeMillis();
            List<String> labels = this.labels;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return labels;
        }

        /**
         * Stores the given list as is, null included; getLabels hands back the same reference.
         */
        public void setLabels(List<String> labels) {
            long start = System.currentTimeMillis();
            this.labels = labels;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The checks run in field order: the three counts, then measurements, then labels; the
         * first mismatch returns false.
         */
        @Override
        public boolean equals(Object o) {
            long start = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // Summary is final and so has no subclasses, so this instanceof test matches exactly
            // Summary and rules out null.
            if (!(o instanceof Summary)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            Summary other = (Summary) o;
            // Primitive int counts compare with != directly, without boxing.
            if (getMaxCount() != other.getMaxCount()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (getMinCount() != other.getMinCount()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (getCounter() != other.getCounter()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            ArrayList<Catalog.Measurement> thisMeasurements = getMeasurements();
            ArrayList<Catalog.Measurement> otherMeasurements = other.getMeasurements();
            // Null-safe: both null counts as equal; otherwise ArrayList.equals walks both lists in
            // step.
            if (thisMeasurements == null ? otherMeasurements != null : !thisMeasurements.equals(otherMeasurements)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            List<String> thisLabels = getLabels();
            List<String> otherLabels = other.getLabels();
            // Labels use List.equals, so the same strings in a different order make the summaries
            // unequal.
            if (thisLabels == null ? otherLabels != null : !thisLabels.equals(otherLabels)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        @Override
        public int hashCode() {
            long start = System.currentTimeMillis();
            // Folds the counts in the same order equals checks them, seeded with 59 and multiplied
            // by 59 at each step. With all three counts zero: ((0 + 59) * 59 + 0) * 59 + 0 =
            // 205379 before the lists are mixed in.
            int result = ((getMaxCount() + 59) * 59 + getMinCount()) * 59 + getCounter();
            ArrayList<Catalog.Measurement> measurements = getMeasurements();
            // A null measurement list contributes 43; a non-null one contributes
            // ArrayList.hashCode, which calls Measurement.hashCode on each element.
            result = result * 59 + (measurements == null ? 43 : measurements.hashCode());
            List<String> labels = getLabels();
            result = result * 59 + (labels != null ? labels.hashCode() : 43);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Read through this getter by equals, hashCode and toString; the class is final so the
         * getter cannot be overridden.
         */
        public int getMaxCount() {
            long start = System.currentTimeMillis();
            int maxCount = this.maxCount;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return maxCount;
        }

        public int getCounter() {
            long start = System.currentTimeMillis();
            int counter = this.counter;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return counter;
        }

        /**
         * Accepts any int, negative values included.
         */
        public void setMaxCount(int maxCount) {
            long start = System.currentTimeMillis();
            this.maxCount = maxCount;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setMinCount(int minCount) {
            long start = System.currentTimeMillis();
            this.minCount = minCount;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Keeps the caller's list by reference; later edits to that list alter this summary's
         * equality and hash.
         */
        public void setMeasurements(ArrayList<Catalog.Measurement> measurements) {
            long start = System.currentTimeMillis();
            this.measurements = measurements;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setCounter(int counter) {
            long start = System.currentTimeMillis();
            this.counter = counter;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        public int getMinCount() {
            long start = System.currentTimeMillis();
            int minCount = this.minCount;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return minCount;
        }

        /**
         * Emits the three counts, then the measurement list and the label list, each preceded by a
         * decoded fragment; nested Measurement.toString calls run their own timing.
         */
        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            String s = StringCipher.decode(new byte[]{}, new byte[]{}) + getMaxCount()
                    + StringCipher.decode(new byte[]{},
                    new byte[]{}) + getMinCount() + StringCipher.decode(new byte[]{}, new byte[]{})
                    + getCounter() + StringCipher.decode(new byte[]{}, new byte[]{}) + getMeasurements()
                    + StringCipher.decode(new byte[]{},
                    new byte[]{}) + getLabels()
                    + StringCipher.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
    }

    /**
     * Value holder for three ints and one double. Unlike Summary and Record it is not final and
     * offers canEqual, so its equality follows the same subclass-aware scheme as Catalog.
     */
    public static class Measurement {

        private int count;

        private int size;

        /**
         * Compared with Double.compare and hashed through its bit pattern, so NaN equals NaN and
         * 0.0 differs from -0.0.
         */
        private double ratio;

        private int depth;

        public int getSize() {
            long start = System.currentTimeMillis();
            int size = this.size;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }

        public int getCount() {
            long start = System.currentTimeMillis();
            int count = this.count;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return count;
        }

        public void setSize(int size) {
            long start = System.currentTimeMillis();
            this.size = size;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Identity, type, the other side's canEqual, then count, size, ratio and depth in that
         * order.
         */
        @Override
        public boolean equals(Object o) {
            long start = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof Measurement)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303062L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            Measurement other = (Measurement) o;
            // Lets a subclass of Measurement decline equality with a plain Measurement, keeping
            // equals symmetric.
            if (!other.canEqual(this)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303062L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (getCount() != other.getCount()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303062L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (getSize() != other.getSize()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303062L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Double.compare returns 0 for two NaNs and a nonzero value for 0.0 against -0.0,
            // which matches the bit-based hash below.
            if (Double.compare(getRatio(), other.getRatio()) != 0) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303062L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (getDepth() != other.getDepth()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303062L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303062L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * The hash follows equals field for field. Example with count 1, size 2, ratio 0.0, depth
         * 3: (1 + 59) * 59 + 2 = 3542; the bits of 0.0 are 0, so (3542 * 59 + 0) * 59 + 3 =
         * 12329705.
         */
        @Override
        public int hashCode() {
            long start = System.currentTimeMillis();
            int result = (getCount() + 59) * 59 + getSize();
            // doubleToLongBits gives one bit pattern for all NaNs, consistent with Double.compare
            // in equals.
            long ratioBits = Double.doubleToLongBits(getRatio());
            // Folds the 64-bit pattern into 32 bits by XOR of its high and low halves, the same
            // reduction Double.hashCode uses.
            result = (result * 59 + (int) (ratioBits ^ ratioBits >>> 32)) * 59 + getDepth();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303062L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Called on the other object by equals; returns false for null.
         */
        public boolean canEqual(Object o) {
            long start = System.currentTimeMillis();
            boolean result = o instanceof Measurement;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303062L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public double getRatio() {
            long start = System.currentTimeMillis();
            double ratio = this.ratio;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return ratio;
        }

        public void setCount(int count) {
            long start = System.currentTimeMillis();
            this.count = count;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setRatio(double ratio) {
            long start = System.currentTimeMillis();
            this.ratio = ratio;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setDepth(int depth) {
            long start = System.currentTimeMillis();
            this.depth = depth;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        public int getDepth() {
            long start = System.currentTimeMillis();
            int depth = this.depth;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return depth;
        }

        /**
         * Renders count, size, ratio and depth between decoded fragments; the double goes through
         * Java's default double-to-string conversion.
         */
        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            String s = StringCipher.decode(new byte[]{}, new byte[]{}) + getCount() + StringCipher.decode(new byte[]{}, new byte[]{})
                    + getSize() + StringCipher.decode(new byte[]{},
                    new byte[]{}) + getRatio() + StringCipher.decode(new byte[]{}, new byte[]{}) + getDepth()
                    + StringCipher.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303062L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
    }

    /**
     * One record: a title, an int rank, a list of summaries and a note. Final, so equals checks
     * instanceof without canEqual.
     */
    public static final class Record {

        /**
         * Null allowed; equals and hashCode treat a null title as a value that only matches
         * another null.
         */
        private String title;

        private int rank;

        /**
         * Nested list whose comparison recurses into Summary.equals and, from there, into
         * Measurement.equals.
         */
        private ArrayList<Catalog.Summary> summaries;

        private String note;

        public String getTitle() {
            long start = System.currentTimeMillis();
            String s = title;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }

        public int getRank() {
            long start = System.currentTimeMillis();
            int rank = this.rank;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return rank;
        }

        public void setTitle(String title) {
            long start = System.currentTimeMillis();
            this.title = title;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Compares rank first as the cheapest check, then summaries, title and note; the summaries
         * comparison may walk the whole subtree before title and note are reached.
         */
        @Override
        public boolean equals(Object o) {
            long start = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof Catalog.Record)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            Catalog.Record other = (Catalog.Record) o;
            // Rank is an int, so it compares with != and needs no null handling.
            if (getRank() != other.getRank()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            ArrayList<Catalog.Summary> thisSummaries = getSummaries();
            ArrayList<Catalog.Summary> otherSummaries = other.getSummaries();
            // Both null counts as equal; otherwise ArrayList.equals compares each Summary in
            // order.
            if (thisSummaries == null ? otherSummaries != null : !thisSummaries.equals(otherSummaries)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            String thisTitle = getTitle();
            String otherTitle = other.getTitle();
            // String.equals is exact and case-sensitive.
            if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            String thisNote = getNote();
            String otherNote = other.getNote();
            if (thisNote == null ? otherNote != null : !thisNote.equals(otherNote)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303061L) {
                    System.out.println(elapsed
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * Uses the same field order as equals. With rank 0 and every reference null: 59, then 59 *
         * 59 + 43 = 3524, 3524 * 59 + 43 = 207959, 207959 * 59 + 43 = 12269624.
         */
        @Override
        public int hashCode() {
            long start = System.currentTimeMillis();
            int result = getRank() + 59;
            ArrayList<Catalog.Summary> summaries = getSummaries();
            result = result * 59 + (summaries == null ? 43 : summaries.hashCode());
            String title = getTitle();
            result = result * 59 + (title == null ? 43 : title.hashCode());
            String note = getNote();
            // A null note gives 43 here, so a null note and a note whose hashCode is 43 hash
            // alike; equals still tells them apart.
            result = result * 59 + (note != null ? note.hashCode() : 43);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the stored list itself, so changes made through it reach equals and hashCode of
         * this record.
         */
        public ArrayList<Catalog.Summary> getSummaries() {
            long start = System.currentTimeMillis();
            ArrayList<Catalog.Summary> summaries = this.summaries;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return summaries;
        }

        /**
         * Stores the reference as given, null included.
         */
        public void setSummaries(ArrayList<Catalog.Summary> summaries) {
            long start = System.currentTimeMillis();
            this.summaries = summaries;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Any int is accepted; rank is not bounded or checked.
         */
        public void setRank(int rank) {
            long start = System.currentTimeMillis();
            this.rank = rank;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setNote(String note) {
            long start = System.currentTimeMillis();
            this.note = note;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        public String getNote() {
            long start = System.currentTimeMillis();
            String note = this.note;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return note;
        }

        /**
         * Lists the summaries first, then title, rank and note, an order that differs from the one
         * used by equals and hashCode; nulls appear as the word null.
         */
        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            String s = StringCipher.decode(new byte[]{},
                    new byte[]{}) + getSummaries() + StringCipher.decode(new byte[]{},
                    new byte[]{}) + getTitle() + StringCipher.decode(new byte[]{},
                    new byte[]{}) + getRank()
                    + StringCipher.decode(new byte[]{}, new byte[]{})
                    + getNote() + StringCipher.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303061L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
    }

}
