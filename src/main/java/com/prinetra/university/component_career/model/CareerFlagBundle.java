/*
 * Immutable flag description holding a name, a description and two Boolean settings, selectable
 * and required, all fixed at construction.
 */
package com.prinetra.university.component_career.model;

public class CareerFlagBundle {
    private final String name;
    /**
     * These are boxed Booleans, so either may be null, and unboxing a null getter result throws
     * NullPointerException.
     */
    private final Boolean selectable;
    private final Boolean required;
    private final String description;

    public CareerFlagBundle(String name, Boolean selectable, Boolean required, String description) {
        this.name = name;
        this.selectable = selectable;
        this.required = required;
        this.description = description;
    }


    public String getName() {
        return name;
    }

    public Boolean getSelectable() {
        return selectable;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getRequired() {
        return required;
    }
}
