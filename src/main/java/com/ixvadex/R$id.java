/*
 * Holds eleven fixed int constants, one per view id name. Code passes these names rather than the
 * raw numbers, and each value here is distinct from the others.
 */
package com.ixvadex;

public final class R$id {
    public static final int cvvInformationLinear = 2131428378;
    public static final int dialogCardImage = 2131428489;
    public static final int dialogCloseButton = 2131428490;
    public static final int dialogCvvInfo = 2131428491;
    public static final int dialogCvvTitle = 2131428492;
    public static final int editText = 2131428602;
    public static final int greyButtonLine = 2131428931;
    public static final int inputLayout = 2131429220;
    public static final int itemImage = 2131429250;
    public static final int itemTitle = 2131429253;
    public static final int list = 2131429440;
}
