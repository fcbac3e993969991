/*
 * Holds one shared Boolean.TRUE constant for use by other code.
 */
package com.dravizo.magnifiert;

public final class FlagConstants {

    public static final Boolean TRUE_FLAG = Boolean.TRUE;

}
