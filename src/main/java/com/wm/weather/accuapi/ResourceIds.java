/*
 * Names a set of int identifiers as constants, grouped into nested holders by the kind each
 * holder's name gives: attributes, colors, dimensions, drawables, views, a layout, strings, a
 * plural and styles, plus StyleableIds with int arrays and positions into them. Nothing here
 * computes or looks anything up. Every value is a compile-time constant copied into the code that
 * reads it, so changing one means recompiling those callers. Each holder's values sit in their own
 * numeric band, and the bands rise in the order the holders appear. Many StyleableIds array
 * entries repeat AttrIds values, which ties those two holders together.
 */
package com.wm.weather.accuapi;

/**
 * Final with a private constructor, so it cannot be subclassed or instantiated; each nested holder
 * repeats that pattern and only carries constants.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    /**
     * Values rise from ID_1 to ID_21, and all but ID_2 reappear as entries of StyleableIds arrays,
     * so a change here has to be matched there for the two to agree.
     */
    public static final class AttrIds {
        private AttrIds() {
        }

        /**
         * Equals entry 3 of StyleableIds.ATTRS_1, the position ATTRS_1_3 names.
         */
        public static final int ID_1 = 2130968627;

        public static final int ID_2 = 2130968963;

        /**
         * Equals ATTRS_5 entry 5; ID_10, ID_11, ID_12 and ID_21 below are its entries 6 to 9.
         */
        public static final int ID_3 = 2130969194;

        /**
         * ID_4 through ID_9 equal ATTRS_4 entries 0, 1, 3, 4, 5 and 6, so their ID numbers are not
         * positions in that array.
         */
        public static final int ID_4 = 2130969196;

        public static final int ID_5 = 2130969197;

        public static final int ID_6 = 2130969199;

        public static final int ID_7 = 2130969200;

        public static final int ID_8 = 2130969201;

        public static final int ID_9 = 2130969202;

        public static final int ID_10 = 2130969204;

        public static final int ID_11 = 2130969205;

        public static final int ID_12 = 2130969206;

        /**
         * Equals ATTRS_2 entry 0; ID_20 is entry 1.
         */
        public static final int ID_13 = 2130969314;

        /**
         * ID_14 through ID_19 equal ATTRS_3 entries 1 to 6 in the same order.
         */
        public static final int ID_14 = 2130969329;

        public static final int ID_15 = 2130969330;

        public static final int ID_16 = 2130969331;

        public static final int ID_17 = 2130969380;

        public static final int ID_18 = 2130969390;

        public static final int ID_19 = 2130969391;

        public static final int ID_20 = 2130969791;

        public static final int ID_21 = 2130969989;

    }

    /**
     * Four ascending values, none of which occur in the StyleableIds arrays.
     */
    public static final class ColorIds {
        private ColorIds() {
        }

        public static final int ID_1 = 2131100559;

        public static final int ID_2 = 2131100561;

        public static final int ID_3 = 2131100602;

        public static final int ID_4 = 2131100605;

    }

    /**
     * ID_1 to ID_7 are consecutive values, and ID_8 to ID_22 are consecutive except for one
     * skipped value between ID_11 and ID_12, so an ID number is not an offset from ID_1.
     */
    public static final class DimenIds {
        private DimenIds() {
        }

        public static final int ID_1 = 2131165297;

        public static final int ID_2 = 2131165298;

        public static final int ID_3 = 2131165299;

        public static final int ID_4 = 2131165300;

        public static final int ID_5 = 2131165301;

        public static final int ID_6 = 2131165302;

        public static final int ID_7 = 2131165303;

        public static final int ID_8 = 2131166018;

        public static final int ID_9 = 2131166019;

        public static final int ID_10 = 2131166020;

        public static final int ID_11 = 2131166021;

        public static final int ID_12 = 2131166023;

        public static final int ID_13 = 2131166024;

        public static final int ID_14 = 2131166025;

        public static final int ID_15 = 2131166026;

        public static final int ID_16 = 2131166027;

        public static final int ID_17 = 2131166028;

        public static final int ID_18 = 2131166029;

        public static final int ID_19 = 2131166030;

        public static final int ID_20 = 2131166031;

        public static final int ID_21 = 2131166032;

        public static final int ID_22 = 2131166033;

    }

    /**
     * Ascending, with gaps after ID_1, ID_8 and ID_11, so neighbouring IDs are not all one apart.
     */
    public static final class DrawableIds {
        private DrawableIds() {
        }

        public static final int ID_1 = 2131231618;

        public static final int ID_2 = 2131231620;

        public static final int ID_3 = 2131231621;

        public static final int ID_4 = 2131231622;

        public static final int ID_5 = 2131231623;

        public static final int ID_6 = 2131231624;

        public static final int ID_7 = 2131231625;

        public static final int ID_8 = 2131231626;

        public static final int ID_9 = 2131231628;

        public static final int ID_10 = 2131231629;

        public static final int ID_11 = 2131231630;

        public static final int ID_12 = 2131231640;

    }

    /**
     * ID order is not value order: ID_1 to ID_9 rise from one value, ID_10 to ID_35 rise again
     * from a smaller one, and every value in that second run is below ID_1.
     */
    public static final class ViewIds {
        private ViewIds() {
        }

        public static final int ID_1 = 2131363037;

        public static final int ID_2 = 2131363076;

        public static final int ID_3 = 2131363077;

        public static final int ID_4 = 2131363078;

        public static final int ID_5 = 2131363084;

        public static final int ID_6 = 2131363085;

        public static final int ID_7 = 2131363107;

        public static final int ID_8 = 2131363108;

        public static final int ID_9 = 2131363114;

        public static final int ID_10 = 2131361851;

        public static final int ID_11 = 2131361853;

        public static final int ID_12 = 2131361854;

        public static final int ID_13 = 2131361861;

        public static final int ID_14 = 2131361862;

        public static final int ID_15 = 2131361925;

        public static final int ID_16 = 2131361948;

        public static final int ID_17 = 2131361951;

        public static final int ID_18 = 2131362030;

        public static final int ID_19 = 2131362125;

        public static final int ID_20 = 2131362157;

        public static final int ID_21 = 2131362235;

        public static final int ID_22 = 2131362253;

        public static final int ID_23 = 2131362339;

        public static final int ID_24 = 2131362346;

        public static final int ID_25 = 2131362396;

        public static final int ID_26 = 2131362404;

        public static final int ID_27 = 2131362405;

        public static final int ID_28 = 2131362826;

        public static final int ID_29 = 2131362827;

        public static final int ID_30 = 2131362835;

        public static final int ID_31 = 2131362837;

        public static final int ID_32 = 2131362838;

        public static final int ID_33 = 2131362928;

        public static final int ID_34 = 2131362930;

        public static final int ID_35 = 2131362931;

    }

    public static final class LayoutIds {
        private LayoutIds() {
        }

        public static final int ID_1 = 2131427398;

    }

    /**
     * Six values in three consecutive pairs: ID_1 and ID_2, ID_3 and ID_4, ID_5 and ID_6.
     */
    public static final class StringIds {
        private StringIds() {
        }

        public static final int ID_1 = 2131558738;

        public static final int ID_2 = 2131558739;

        public static final int ID_3 = 2131558805;

        public static final int ID_4 = 2131558806;

        public static final int ID_5 = 2131558810;

        public static final int ID_6 = 2131558811;

    }

    public static final class PluralIds {
        private PluralIds() {
        }

        public static final int ID_1 = 2131952343;

    }

    /**
     * Ascending; ID_1 and ID_2 are consecutive, as are ID_6 and ID_7, while ID_8 stands apart from
     * the rest.
     */
    public static final class StyleIds {
        private StyleIds() {
        }

        public static final int ID_1 = 2132017629;

        public static final int ID_2 = 2132017630;

        public static final int ID_3 = 2132017632;

        public static final int ID_4 = 2132017635;

        public static final int ID_5 = 2132017637;

        public static final int ID_6 = 2132017998;

        public static final int ID_7 = 2132017999;

        public static final int ID_8 = 2132018298;

    }

    /**
     * Each ATTRS_n array is paired with constants ATTRS_n_0 upward that give positions in it, and
     * every set covers its array exactly: ATTRS_6 holds 12 values and ATTRS_6_0 to ATTRS_6_11 name
     * positions 0 to 11. The same small numbers recur across sets, so an index only means
     * something next to its own array.
     */
    public static final class StyleableIds {
        private StyleableIds() {
        }

        /**
         * Positions 5 to 9 of ATTRS_5 hold AttrIds ID_3, ID_10, ID_11, ID_12 and ID_21; positions
         * 0 to 4 hold the five smaller values.
         */
        public static final int ATTRS_5_0 = 0;
        public static final int ATTRS_5_1 = 1;
        public static final int ATTRS_5_2 = 2;
        public static final int ATTRS_5_3 = 3;
        public static final int ATTRS_5_4 = 4;
        public static final int ATTRS_5_5 = 5;
        public static final int ATTRS_5_6 = 6;
        public static final int ATTRS_5_7 = 7;
        public static final int ATTRS_5_8 = 8;
        public static final int ATTRS_5_9 = 9;
        /**
         * ATTRS_6 is the largest array, and none of its twelve values equals an AttrIds constant.
         */
        public static final int ATTRS_6_0 = 0;
        public static final int ATTRS_6_1 = 1;
        public static final int ATTRS_6_2 = 2;
        public static final int ATTRS_6_3 = 3;
        public static final int ATTRS_6_4 = 4;
        public static final int ATTRS_6_5 = 5;
        public static final int ATTRS_6_6 = 6;
        public static final int ATTRS_6_7 = 7;
        public static final int ATTRS_6_8 = 8;
        public static final int ATTRS_6_9 = 9;
        public static final int ATTRS_6_10 = 10;
        public static final int ATTRS_6_11 = 11;
        public static final int ATTRS_7_0 = 0;
        public static final int ATTRS_7_1 = 1;
        /**
         * ATTRS_1_3 is the position of AttrIds.ID_1, while ATTRS_1_4 points at a value with no
         * AttrIds constant.
         */
        public static final int ATTRS_1_0 = 0;
        public static final int ATTRS_1_1 = 1;
        public static final int ATTRS_1_2 = 2;
        public static final int ATTRS_1_3 = 3;
        public static final int ATTRS_1_4 = 4;
        public static final int ATTRS_2_0 = 0;
        public static final int ATTRS_2_1 = 1;
        public static final int ATTRS_3_0 = 0;
        public static final int ATTRS_3_1 = 1;
        public static final int ATTRS_3_2 = 2;
        public static final int ATTRS_3_3 = 3;
        public static final int ATTRS_3_4 = 4;
        public static final int ATTRS_3_5 = 5;
        public static final int ATTRS_3_6 = 6;
        /**
         * ATTRS_4_2 and ATTRS_4_7 point at the two ATTRS_4 values that have no AttrIds constant.
         */
        public static final int ATTRS_4_0 = 0;
        public static final int ATTRS_4_1 = 1;
        public static final int ATTRS_4_2 = 2;
        public static final int ATTRS_4_3 = 3;
        public static final int ATTRS_4_4 = 4;
        public static final int ATTRS_4_5 = 5;
        public static final int ATTRS_4_6 = 6;
        public static final int ATTRS_4_7 = 7;

        /**
         * Each array's values rise from first to last, and the position constants above are fixed
         * numbers, so inserting, removing or reordering an entry changes what every later position
         * points at.
         */
        public static final int[] ATTRS_1 = new int[]{
                16843173, 16843551, 16844359,
                2130968627, 2130969315,};

        /**
         * Holds AttrIds ID_13 then ID_20.
         */
        public static final int[] ATTRS_2 = new int[]{

                2130969314, 2130969791,};

        /**
         * One smaller value, then AttrIds ID_14 to ID_19 in order.
         */
        public static final int[] ATTRS_3 = new int[]{

                16842931, 2130969329, 2130969330,
                2130969331, 2130969380, 2130969390,
                2130969391,};

        /**
         * Eight consecutive values, six of which AttrIds names.
         */
        public static final int[] ATTRS_4 = new int[]{

                2130969196, 2130969197, 2130969198,
                2130969199, 2130969200, 2130969201,
                2130969202, 2130969203,};

        public static final int[] ATTRS_5 = new int[]{

                16844082, 16844083, 16844095,
                16844143, 16844144, 2130969194,
                2130969204, 2130969205, 2130969206,
                2130969989,};

        public static final int[] ATTRS_6 = new int[]{

                16843165, 16843166, 16843169,
                16843170, 16843171, 16843172,
                16843265, 16843275, 16844048,
                16844049, 16844050, 16844051,};

        /**
         * Its first value is also the first of ATTRS_1, so ATTRS_7_0 and ATTRS_1_0 name the same
         * number in different arrays.
         */
        public static final int[] ATTRS_7 = new int[]{

                16843173, 16844052,};

    }

}
