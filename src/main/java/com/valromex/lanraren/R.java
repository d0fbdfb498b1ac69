package com.valromex.lanraren;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int app_background=0x7f050000;
        public static final int dark_background=0x7f050001;
        public static final int button_background=0x7f050002;
        public static final int button_background1=0x7f050003;
        public static final int white=0x7f050004;
        public static final int line=0x7f050005;
        public static final int darkgrey=0x7f050006;
        public static final int caption=0x7f050007;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int close=0x7f020001;
        public static final int contact_plus=0x7f020002;
        public static final int help=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int logo=0x7f020005;
        public static final int note=0x7f020006;
        public static final int notificationicon=0x7f020007;
        public static final int offswitch=0x7f020008;
        public static final int onswitch=0x7f020009;
        public static final int reset=0x7f02000a;
        public static final int settime=0x7f02000b;
        public static final int silohuette1=0x7f02000c;
        public static final int title=0x7f02000d;
    }
    public static final class id {
        public static final int llMain=0x7f090029;
        public static final int llPadding=0x7f09002a;
        public static final int Logo=0x7f090001;
        public static final int btnSupport=0x7f090002;
        public static final int txtTitle=0x7f090000;
        public static final int txtNoteLabel=0x7f090003;
        public static final int MessageText=0x7f090004;
        public static final int NoteButtonsLayout=0x7f090005;
        public static final int btnOKNote=0x7f090006;
        public static final int btnCancelNote=0x7f090007;
        public static final int imageView1=0x7f090008;
        public static final int llDashboard=0x7f09002c;
        public static final int btnSetupCheckin=0x7f09002b;
        public static final int CheckinButton=0x7f090009;
        public static final int linearLayoutContactAndTime=0x7f09000d;
        public static final int svContacts=0x7f09000e;
        public static final int llContacts=0x7f09000f;
        public static final int llFirstContact=0x7f090010;
        public static final int ibContact1=0x7f090011;
        public static final int txtFirstContact=0x7f090012;
        public static final int llSecondContact=0x7f090014;
        public static final int ibContact2=0x7f090015;
        public static final int txtSecondContact=0x7f090016;
        public static final int llThirdContact=0x7f090018;
        public static final int ibContact3=0x7f090019;
        public static final int txtThirdContact=0x7f09001a;
        public static final int btnDone=0x7f09001c;
        public static final int imgStep1=0x7f09001e;
        public static final int txtStep1=0x7f09001d;
        public static final int txtStep1Description=0x7f09001f;
        public static final int imgStep2=0x7f090021;
        public static final int txtStep2=0x7f090020;
        public static final int txtStep2Description=0x7f090022;
        public static final int imgStep3=0x7f090024;
        public static final int txtStep3=0x7f090023;
        public static final int txtStep3Description=0x7f090025;
        public static final int imgStep4=0x7f090027;
        public static final int txtStep4=0x7f090026;
        public static final int txtStep4Description=0x7f090028;
        public static final int btnSecondContactDelete=0x7f090017;
        public static final int btnThirdContactDelete=0x7f09001b;
        public static final int btnFirstContactDelete=0x7f090013;
        public static final int contactImageButton1=0x7f09002f;
        public static final int contactImageButton2=0x7f090031;
        public static final int contactImageButton3=0x7f090033;
        public static final int llControls=0x7f090035;
        public static final int pickTime=0x7f090036;
        public static final int btnSetNote=0x7f090037;
        public static final int ContactsListView=0x7f09000c;
        public static final int txtContact1=0x7f09003c;
        public static final int txtContact2=0x7f09003d;
        public static final int txtContact3=0x7f09003e;
        public static final int FirstContactText=0x7f090030;
        public static final int SecondContactText=0x7f090032;
        public static final int ThirdContactText=0x7f090034;
        public static final int llSetTime=0x7f09003f;
        public static final int llNotes=0x7f090041;
        public static final int AlarmTimeText=0x7f09002d;
        public static final int ad=0x7f09003a;
        public static final int btnActive=0x7f090042;
        public static final int lblTime=0x7f090040;
        public static final int IsActive=0x7f09002e;
        public static final int ContactName=0x7f09000b;
        public static final int ContactImage=0x7f09000a;
        public static final int llContactList=0x7f09003b;
        public static final int btnReset=0x7f090038;
        public static final int btnHelp    = 0x7f090039;
        public static final int miReset    = 0x7f090043;
        public static final int miAbout    = 0x7f090044;
        public static final int miContactUs    = 0x7f090045;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int addnotes=0x7f030001;
        public static final int checkin=0x7f030002;
        public static final int contactlistitem=0x7f030003;
        public static final int contactpicker=0x7f030004;
        public static final int contacts=0x7f030005;
        public static final int help=0x7f030006;
        public static final int main=0x7f030007;
        public static final int plancheckin=0x7f030008;
        public static final int setup=0x7f030009;
    }
    public static final class menu {
        public static final int optionsmenu=0x7f080000;
    }
    public static final class string {
        public static final int SetupCheckin=0x7f060000;
        public static final int Contact1=0x7f060001;
        public static final int Contact2=0x7f060002;
        public static final int Contact3=0x7f060003;
        public static final int ContactSupport=0x7f060004;
        public static final int app_name=0x7f060005;
        public static final int ApplicationName=0x7f060006;
        public static final int To=0x7f060007;
        public static final int FirstContact=0x7f060008;
        public static final int SecondContact=0x7f060009;
        public static final int ThirdContact=0x7f06000a;
        public static final int Set=0x7f06000b;
        public static final int SetTime=0x7f06000c;
        public static final int Checkin=0x7f06000d;
        public static final int Notes=0x7f06000e;
        public static final int SetNote=0x7f06000f;
        public static final int OK=0x7f060010;
        public static final int Cancel=0x7f060011;
        public static final int AlarmTime=0x7f060012;
        public static final int Back=0x7f060014;
        public static final int NextStep=0x7f060013;
        public static final int Done=0x7f060016;
		public static final int Start=0x7f060015;
    }
    public static final class style {
        public static final int Theme_NoTitle=0x7f070000;
    }
    public static final class xml {
        public static final int preferences=0x7f040000;
    }
}
