/*
 * Holds one mutable value next to an options object: setValue stores the new value only while
 * options.a is false, and otherwise leaves it unchanged and passes a read-only message to
 * s7.g_2.f.
 */
package app.playlist;

import app.playlist.m_2;

import m7.s_2;

public final class ObservableProperty {
    public final m_2 options;
    public Object value;

    public ObservableProperty(Object value, m_2 options) {
        this.options = options;
        this.value = value;
    }

    public final void setValue(Object value, s_2 property) {
        property.getClass();
        if (!options.a) {
            this.value = value;
        } else {
            s7.g_2.f("Cannot modify readonly DescriptorRendererOptions");
        }
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + value + ")";
    }
}
