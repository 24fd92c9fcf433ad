package com.obvaria.richtycoon;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165503;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int app_icon = 2131623936;
        public static int app_icon_round = 2131623937;
        public static int ic_launcher = 2131623938;
        public static int ic_launcher_foreground = 2131623939;
        public static int ic_launcher_round = 2131623940;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131820617;
        public static int game_view_content_description = 2131820722;

        private string() {
        }
    }
}
