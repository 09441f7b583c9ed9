package tormetec.app.sirensound;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int green=0x7f050000;
        public static final int patred=0x7f050001;
        public static final int red=0x7f050002;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int button1=0x7f070003;
        public static final int button10=0x7f070013;
        public static final int button11=0x7f070014;
        public static final int button2=0x7f070004;
        public static final int button3=0x7f070005;
        public static final int button4=0x7f070008;
        public static final int button5=0x7f070009;
        public static final int button6=0x7f07000b;
        public static final int button7=0x7f07000f;
        public static final int button8=0x7f070010;
        public static final int button9=0x7f070012;
        public static final int tableLayout1=0x7f070006;
        public static final int tableRow1=0x7f070007;
        public static final int tableRow2=0x7f07000c;
        public static final int tableRow3=0x7f07000d;
        public static final int tableRow4=0x7f07000e;
        public static final int tableRow5=0x7f070011;
        public static final int textView1=0x7f070000;
        public static final int textView2=0x7f070001;
        public static final int textView3=0x7f070002;
        public static final int textView4=0x7f07000a;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int siren=0x7f030001;
    }
    public static final class raw {
        public static final int jisin=0x7f040000;
        public static final int keikoku=0x7f040001;
        public static final int kokuminhogo=0x7f040002;
        public static final int kyukyu=0x7f040003;
        public static final int shoubou=0x7f040004;
        public static final int siren4=0x7f040005;
        public static final int siren8=0x7f040006;
        public static final int sirobai=0x7f040007;
        public static final int usa=0x7f040008;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
}
