/*
 * Lists the app's ad slots: app-open ads for cold and hot starts, full-screen ads for the app's
 * screens (many with a _Back twin), and native ads per screen. Each constant carries a number from
 * 1 to 30 with no gaps. Other code keys stored settings by that number and matches it against
 * synced configuration items, so changing a number cuts it off from values already stored under
 * it.
 */
package placement

/**
 * The ad placements. [value] is the suffix of the ScanAdStore keys and the id of the matching
 * item in the synced ad configuration (model.AdItem.id); the server's numbering is not known,
 * so the values follow the declaration order.
 */
enum class AdPlacement(val value: Int) {
    New_Open_Cold(1),
    New_Open_Hot(2),
    New_Full_Cold(3),
    New_Full_Hot(4),
    New_Full_Setting(5),
    New_Full_Setting_Back(6),
    New_Full_Scan(7),
    New_Full_Scan_Back(8),
    New_Full_Create(9),
    New_Full_Create_Back(10),
    New_Full_Create_Detail(11),
    New_Full_Create_Detail_Back(12),
    New_Full_His(13),
    New_Full_His_Back(14),
    New_Full_Album(15),
    New_Full_Album_Back(16),
    New_Full_Scan_Report(17),
    New_Full_Scan_Report_Back(18),
    New_Full_Create_Report(19),
    New_Full_Create_Report_Back(20),
    New_Native_Home(21),
    New_Native_Scan(22),
    New_Native_Setting(23),
    New_Native_Album(24),
    New_Native_Create(25),
    New_Native_Create_Report(26),
    New_Native_Detail(27),
    New_Native_His(28),
    New_Native_Scan_Report(29),
    New_Native_Switch(30),
}
