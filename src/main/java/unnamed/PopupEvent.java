/*
 * Popup event record whose public string fields are tagged with statistics key names, such as
 * pop_title and pop_id, through AutoSensorsField.
 */
package unnamed;

import com.syvetor.basis.statistics.AutoSensorsField;

public class PopupEvent extends PropertyHolder {
    @AutoSensorsField("pop_title")
    public String popTitle;
    @AutoSensorsField("pop_button_element")
    public String popButtonElement;
    @AutoSensorsField("action")
    public String action;
    @AutoSensorsField("pop_id")
    public String popId;
}
