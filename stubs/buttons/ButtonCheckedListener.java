// Stand-in for Material's MaterialButtonToggleGroup.OnButtonCheckedListener (without the group argument).
package buttons;

public interface ButtonCheckedListener {
    void onButtonChecked(int checkedId, boolean isChecked);
}
