/*
 * Groups string constants into nested interfaces whose fields are filled by calls to
 * StringDecoder2.decode, each given two byte arrays. Because the initializers are method calls and
 * not compile-time constants, the JVM runs them when the declaring interface is first initialized,
 * in textual order, and callers read the stored results rather than inlining literals. Nested
 * interfaces are separate types, so touching one group runs only that group's calls, not those of
 * the outer interface or a sibling.
 */
package unnamed;

// Constant strings, decoded once when each interface is initialized.
public interface StringConstants2 {
    /**
     * Interface fields are implicitly public, static and final, so this value never changes after
     * StringConstants2 is initialized. The JVM's initialization lock means that even with
     * concurrent first readers, decode runs once per field.
     */
    String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String text2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * If any decode call in this interface throws, initialization fails with
     * ExceptionInInitializerError. Every later access to any of its fields then throws
     * NoClassDefFoundError, so one failing entry disables its neighbours as well.
     */
    String text3 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Reading GroupOne.text1 initializes only GroupOne. GroupOneInner stays uninitialized until
     * one of its own fields is read.
     */
    interface GroupOne {
        String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        /**
         * Inside this interface the simple name text1 means its own field and hides
         * GroupOne.text1, so code here that needs the outer value must qualify it.
         */
        interface GroupOneInner {
            String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Field names repeat across groups, so references elsewhere need the full path, for example
     * StringConstants2.GroupTwo.GroupTwoInner.text2, to pick the intended field.
     */
    interface GroupTwo {
        String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        interface GroupTwoInner {
            String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    interface GroupThree {
        /**
         * Each declaration allocates two new arrays every time it runs, but it runs only once,
         * during this interface's initialization.
         */
        String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        interface GroupThreeInner {
            String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    interface GroupFour {
        String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        /**
         * This interface is initialized as a unit, so the first read of any one field, say text5,
         * runs all eight decode calls from text1 to text8 in order.
         */
        interface GroupFourInner {
            String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    interface GroupFive {
        /**
         * These fields are not constant expressions, so they cannot serve as switch case labels or
         * annotation element values.
         */
        String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        interface GroupFiveInner {
            String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    interface GroupSix {
        String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        /**
         * The first access to any field here runs 54 decode calls in sequence, text1 through
         * text54. That first read costs more than in the smaller groups, and a failure in any one
         * of them makes every field in this interface unusable.
         */
        interface GroupSixInner {
            String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text9 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text16 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text17 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text18 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text19 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text20 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text21 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text22 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text23 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text24 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text25 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text26 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text27 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text28 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text29 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text30 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text31 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text32 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text33 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text34 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text35 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text36 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text37 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text38 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text39 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text40 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text41 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text42 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text43 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text44 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text45 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text46 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text47 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text48 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text49 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text50 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text51 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text52 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text53 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text54 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    interface GroupSeven {
        /**
         * Reading GroupSeven.text1 does not initialize GroupSevenInner. Its four calls wait until
         * one of its own fields is first read.
         */
        String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});

        interface GroupSevenInner {
            String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String text4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * GroupEight has no nested interface, so its three fields are all decoded together when it is
     * first used. A field appended here is decoded after text3.
     */
    interface GroupEight {
        String text1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String text2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String text3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
