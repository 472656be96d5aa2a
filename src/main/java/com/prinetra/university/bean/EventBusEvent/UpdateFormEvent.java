package com.prinetra.university.bean.EventBusEvent;

/**
 * Tells the form list to reload the forms of a model.
 */
public class UpdateFormEvent {
    private final String modelId;

    public UpdateFormEvent(String modelId) {
        this.modelId = modelId;
    }

    public String getModelId() {
        return modelId;
    }
}
