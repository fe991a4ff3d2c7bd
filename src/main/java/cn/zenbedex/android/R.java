package cn.zenbedex.android;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int td_dialog_enter = 2130772043;
        public static final int td_dialog_exit = 2130772044;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int td_loading = 2131231387;

        private drawable() {
        }
    }

    public static final class id {
        public static final int img = 2131362223;

        private id() {
        }
    }

    public static final class layout {
        public static final int td_simpledialog = 2131558797;

        private layout() {
        }
    }

    public static final class style {
        public static final int td_dialog_animation = 2131886928;
        public static final int td_dialog_style = 2131886929;

        private style() {
        }
    }
}
