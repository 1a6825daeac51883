// Stand-in for Material's DynamicColorsOptions.Builder.
package widget;

import colors.ColorOptions;

/**
 * Exposes public fields instead of Material's setter methods and build().
 */
public class ColorOptionsBuilder {
    public ColorOptions.Precondition precondition = ColorOptions.DEFAULT_PRECONDITION;
    public ColorOptions.OnApplied onApplied = ColorOptions.DEFAULT_CALLBACK;
}
