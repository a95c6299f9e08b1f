package com.tencent.mm.sdk.constants;

/** Stand-in for the WeChat SDK's constants: the command type of a payment answer. */
public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
