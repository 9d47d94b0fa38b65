package com.caltarix.calendar;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int tsquare_dayBackground = 2130970058;
        public static final int tsquare_dayTextColor = 2130970059;
        public static final int tsquare_displayHeader = 2130970060;
        public static final int tsquare_dividerColor = 2130970061;
        public static final int tsquare_headerTextColor = 2130970062;
        public static final int tsquare_state_current_month;
        public static final int tsquare_state_highlighted;
        public static final int tsquare_state_range_first;
        public static final int tsquare_state_range_first_out_of_range;
        public static final int tsquare_state_range_first_same_day;
        public static final int tsquare_state_range_first_same_day_out_of_range;
        public static final int tsquare_state_range_last;
        public static final int tsquare_state_range_last_out_of_range;
        public static final int tsquare_state_range_last_same_day;
        public static final int tsquare_state_range_last_same_day_out_of_range;
        public static final int tsquare_state_range_middle;
        public static final int tsquare_state_range_middle_and_selected;
        public static final int tsquare_state_range_middle_and_selected_out_of_range;
        public static final int tsquare_state_range_middle_and_selected_same_day;
        public static final int tsquare_state_range_middle_and_selected_same_day_out_of_range;
        public static final int tsquare_state_range_middle_out_of_range;
        public static final int tsquare_state_range_multi_to_change_first;
        public static final int tsquare_state_range_multi_to_change_last;
        public static final int tsquare_state_range_multi_to_change_middle;
        public static final int tsquare_state_range_multi_to_change_same_day;
        public static final int tsquare_state_range_same_day;
        public static final int tsquare_state_selectable;
        public static final int tsquare_state_today;
        public static final int tsquare_titleTextColor = 2130970086;

        static {
            tsquare_state_current_month = 2130970063;
            tsquare_state_highlighted = 2130970064;
            tsquare_state_range_first = 2130970065;
            tsquare_state_range_first_out_of_range = 2130970066;
            tsquare_state_range_first_same_day = 2130970067;
            tsquare_state_range_first_same_day_out_of_range = 2130970068;
            tsquare_state_range_last = 2130970069;
            tsquare_state_range_last_out_of_range = 2130970070;
            tsquare_state_range_last_same_day = 2130970071;
            tsquare_state_range_last_same_day_out_of_range = 2130970072;
            tsquare_state_range_middle = 2130970073;
            tsquare_state_range_middle_and_selected = 2130970074;
            tsquare_state_range_middle_and_selected_out_of_range = 2130970075;
            tsquare_state_range_middle_and_selected_same_day = 2130970076;
            tsquare_state_range_middle_and_selected_same_day_out_of_range = 2130970077;
            tsquare_state_range_middle_out_of_range = 2130970078;
            tsquare_state_range_multi_to_change_first = 2130970079;
            tsquare_state_range_multi_to_change_last = 2130970080;
            tsquare_state_range_multi_to_change_middle = 2130970081;
            tsquare_state_range_multi_to_change_same_day = 2130970082;
            tsquare_state_range_same_day = 2130970083;
            tsquare_state_selectable = 2130970084;
            tsquare_state_today = 2130970085;
        }

        private attr() {
        }
    }

    public static final class color {
        public static final int calendar_active_month_bg = 2131099763;
        public static final int calendar_bg;
        public static final int calendar_divider;
        public static final int calendar_highlighted_day_bg = 2131099767;
        public static final int calendar_inactive_month_bg = 2131099768;
        public static final int calendar_indicator_country = 2131099769;
        public static final int calendar_indicator_region = 2131099770;
        public static final int calendar_indicator_text = 2131099771;
        public static final int calendar_monthly_divider = 2131099772;
        public static final int calendar_selected_day_bg = 2131099773;
        public static final int calendar_selected_range_bg = 2131099774;
        public static final int calendar_selecting_day_text_color = 2131099775;
        public static final int calendar_text_active;
        public static final int calendar_text_highlighted = 2131099777;
        public static final int calendar_text_inactive = 2131099778;
        public static final int calendar_text_selected = 2131099779;
        public static final int calendar_text_selector;
        public static final int calendar_text_unselectable = 2131099781;
        public static final int calendar_title_background = 2131099782;

        static {
            calendar_bg = 2131099764;
            calendar_divider = 2131099766;
            calendar_text_active = 2131099776;
            calendar_text_selector = 2131099780;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int calendar_day_headers_paddingbottom = 2131165497;
        public static final int calendar_divider_margin_height = 2131165498;
        public static final int calendar_divider_margin_left = 2131165499;
        public static final int calendar_divider_margin_right = 2131165500;
        public static final int calendar_footer_drawable_margint_left = 2131165505;
        public static final int calendar_footer_drawable_padding = 2131165506;
        public static final int calendar_footer_padding = 2131165508;
        public static final int calendar_holiday_indicator_top_margin = 2131165510;
        public static final int calendar_month_title_bottommargin = 2131165511;
        public static final int calendar_month_topmargin = 2131165512;
        public static final int calendar_padding = 2131165513;
        public static final int calendar_text_medium = 2131165530;
        public static final int calendar_text_small = 2131165531;
        public static final int calendar_title_margin_bottom = 2131165532;
        public static final int calendar_title_margin_top = 2131165533;
        public static final int text_footer = 2131167109;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int calendar_bg_selector;
        public static final int calendar_holiday_indicator_country = 2131231126;
        public static final int calendar_holiday_indicator_region = 2131231127;

        static {
            calendar_bg_selector = 2131231125;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int calendar_grid;
        public static final int day_view_adapter_class;
        public static final int footer;
        public static final int holidays_marker_id;
        public static final int title;
        public static final int tvCountryCaption;
        public static final int tvRegionCaption;

        static {
            calendar_grid = 2131427983;
            day_view_adapter_class = 2131428403;
            footer = 2131428825;
            holidays_marker_id = 2131429033;
            title = 2131431156;
            tvCountryCaption = 2131431305;
            tvRegionCaption = 2131431397;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int month;
        public static final int week = 2131624985;

        static {
            month = 2131624679;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int day_name_format;
        public static final int invalid_date;
        public static final int month_name_format;

        static {
            day_name_format = 2132018856;
            invalid_date = 2132020092;
            month_name_format = 2132020401;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int CalendarCell;
        public static final int CalendarCellText = 2132083173;
        public static final int CalendarCellText_CalendarDate;
        public static final int CalendarCellText_DayHeader;
        public static final int CalendarCellText_DayHeaderBold;
        public static final int CalendarCell_Indicator;
        public static final int CalendarTitle = 2132083178;

        static {
            CalendarCell = 2132083171;
            CalendarCell_Indicator = 2132083172;
            CalendarCellText_CalendarDate = 2132083174;
            CalendarCellText_DayHeader = 2132083175;
            CalendarCellText_DayHeaderBold = 2132083176;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int CalendarPickerView_android_background;
        public static final int CalendarPickerView_tsquare_dayBackground;
        public static final int CalendarPickerView_tsquare_dayTextColor;
        public static final int CalendarPickerView_tsquare_displayHeader;
        public static final int CalendarPickerView_tsquare_dividerColor;
        public static final int CalendarPickerView_tsquare_headerTextColor;
        public static final int CalendarPickerView_tsquare_titleTextColor;
        public static final int[] CalendarPickerView = {16842964, R.attr.tsquare_dayBackground, R.attr.tsquare_dayTextColor, R.attr.tsquare_displayHeader, R.attr.tsquare_dividerColor, R.attr.tsquare_headerTextColor, R.attr.tsquare_titleTextColor};
        public static final int[] calendar_cell = {R.attr.tsquare_state_current_month, R.attr.tsquare_state_highlighted, R.attr.tsquare_state_range_first, R.attr.tsquare_state_range_first_out_of_range, R.attr.tsquare_state_range_first_same_day, R.attr.tsquare_state_range_first_same_day_out_of_range, R.attr.tsquare_state_range_last, R.attr.tsquare_state_range_last_out_of_range, R.attr.tsquare_state_range_last_same_day, R.attr.tsquare_state_range_last_same_day_out_of_range, R.attr.tsquare_state_range_middle, R.attr.tsquare_state_range_middle_and_selected, R.attr.tsquare_state_range_middle_and_selected_out_of_range, R.attr.tsquare_state_range_middle_and_selected_same_day, R.attr.tsquare_state_range_middle_and_selected_same_day_out_of_range, R.attr.tsquare_state_range_middle_out_of_range, R.attr.tsquare_state_range_multi_to_change_first, R.attr.tsquare_state_range_multi_to_change_last, R.attr.tsquare_state_range_multi_to_change_middle, R.attr.tsquare_state_range_multi_to_change_same_day, R.attr.tsquare_state_range_same_day, R.attr.tsquare_state_selectable, R.attr.tsquare_state_today};
        public static final int calendar_cell_tsquare_state_current_month = 0;
        public static final int calendar_cell_tsquare_state_highlighted = 1;
        public static final int calendar_cell_tsquare_state_range_first = 2;
        public static final int calendar_cell_tsquare_state_range_first_out_of_range = 3;
        public static final int calendar_cell_tsquare_state_range_first_same_day = 4;
        public static final int calendar_cell_tsquare_state_range_first_same_day_out_of_range = 5;
        public static final int calendar_cell_tsquare_state_range_last = 6;
        public static final int calendar_cell_tsquare_state_range_last_out_of_range = 7;
        public static final int calendar_cell_tsquare_state_range_last_same_day = 8;
        public static final int calendar_cell_tsquare_state_range_last_same_day_out_of_range = 9;
        public static final int calendar_cell_tsquare_state_range_middle = 10;
        public static final int calendar_cell_tsquare_state_range_middle_and_selected = 11;
        public static final int calendar_cell_tsquare_state_range_middle_and_selected_out_of_range = 12;
        public static final int calendar_cell_tsquare_state_range_middle_and_selected_same_day = 13;
        public static final int calendar_cell_tsquare_state_range_middle_and_selected_same_day_out_of_range = 14;
        public static final int calendar_cell_tsquare_state_range_middle_out_of_range = 15;
        public static final int calendar_cell_tsquare_state_range_multi_to_change_first = 16;
        public static final int calendar_cell_tsquare_state_range_multi_to_change_last = 17;
        public static final int calendar_cell_tsquare_state_range_multi_to_change_middle = 18;
        public static final int calendar_cell_tsquare_state_range_multi_to_change_same_day = 19;
        public static final int calendar_cell_tsquare_state_range_same_day = 20;
        public static final int calendar_cell_tsquare_state_selectable = 21;
        public static final int calendar_cell_tsquare_state_today = 22;

        static {
            CalendarPickerView_android_background = 0;
            CalendarPickerView_tsquare_dayBackground = 1;
            CalendarPickerView_tsquare_dayTextColor = 2;
            CalendarPickerView_tsquare_displayHeader = 3;
            CalendarPickerView_tsquare_dividerColor = 4;
            CalendarPickerView_tsquare_headerTextColor = 5;
            CalendarPickerView_tsquare_titleTextColor = 6;
        }

        private styleable() {
        }
    }
}
