package com.norneVio.FBAD;

public final class R {
    public static final class xml{
        public static final int network_security_config=0x7f110003;
        public static final int sigmob_provider_paths=0x7f110005;
    }
    public static final class string {
        public static final int ad=0x7f0e001b;
        public static final int back=0x7f0e0049;
        public static final int close=0x7f0e004e;
        public static final int close_ad_cancel=0x7f0e004f;
        public static final int close_ad_message=0x7f0e0050;
        public static final int close_ad_ok=0x7f0e0051;
        public static final int close_ad_title=0x7f0e0052;
        public static final int close_args=0x7f0e0053;
        public static final int skip_ad_args=0x7f0e00b2;
        public static final int skip_args_1=0x7f0e00b3;
        public static final int skip_args_2=0x7f0e00b4;
    }
}
