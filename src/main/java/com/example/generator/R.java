package com.example.generator;

public final class R {

    private R() {
    }

    public static final class color {
        public static int alliance_blue = 2131034139;
        public static int alliance_red = 2131034140;
        public static int black = 2131034147;
        public static int gray_hint = 2131034208;
        public static int main = 2131034817;
        public static int main_bg = 2131034818;
        public static int second = 2131035050;
        public static int second_bg = 2131035051;
        public static int white = 2131035064;

        private color() {
        }
    }

    public static final class drawable {
        public static int _025_reefscape_transparent_background = 2131165225;
        public static int ic_launcher_background = 2131165332;
        public static int ic_launcher_foreground = 2131165333;

        private drawable() {
        }
    }

    public static final class id {
        public static int EditButton = 2131230724;
        public static int button_back = 2131230827;
        public static int button_image = 2131230828;
        public static int button_next = 2131230829;
        public static int guideline = 2131230940;
        public static int imageView = 2131230956;
        public static int main = 2131230978;
        public static int numPos = 2131231058;
        public static int textPine = 2131231192;
        public static int textPine2 = 2131231193;
        public static int textView = 2131231198;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_make = 2131427357;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Generator = 2131755096;
        public static int Theme_Generator = 2131755628;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }
}
