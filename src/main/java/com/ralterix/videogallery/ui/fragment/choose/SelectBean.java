/*
 * Holds an immutable key/value pair that ChannelSelectAdapter shows by its key, with value-based
 * equality so two beans with the same key and value compare equal.
 */
package com.ralterix.videogallery.ui.fragment.choose;

import java.util.Objects;

public final class SelectBean {
    public final String key;
    public final String value;

    public SelectBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String toString() {
        return new StringBuilder("SelecteBean(key=").append(this.key).append(", value=").append(this.value).append(')').toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectBean)) {
            return false;
        }
        SelectBean selectBean = (SelectBean) obj;
        return Objects.equals(this.key, selectBean.key) && Objects.equals(this.value, selectBean.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is key.hashCode() * 31 + value.hashCode(), so a key hash of 2 and a value hash
        // of 5 give 67, and beans that are equal under equals hash alike.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }
}
