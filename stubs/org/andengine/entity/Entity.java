// AndEngine stand-in (see README): a node of the scene tree with its update handlers and modifiers.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;

public class Entity {
    private float mX;
    private float mY;
    private final float mWidth;
    private final float mHeight;
    private float mRotation;
    private float mScale = 1;
    private float mAlpha = 1;
    private boolean mDisposed;
    private Entity mParent;
    private final List<Entity> mChildren = new ArrayList<>();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private final List<EntityModifier> mEntityModifiers = new ArrayList<>();

    public Entity() {
        this(0, 0, 0, 0);
    }

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public float getRotation() {
        return mRotation;
    }

    public void setRotation(float pRotation) {
        mRotation = pRotation;
    }

    public float getScaleX() {
        return mScale;
    }

    public void setScale(float pScale) {
        mScale = pScale;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setAlpha(float pAlpha) {
        mAlpha = pAlpha;
    }

    public Entity getParent() {
        return mParent;
    }

    public void attachChild(Entity pEntity) {
        // This stub attaches without checking for a parent, so an entity that already has one ends
        // up in two child lists; AndEngine throws IllegalStateException instead.
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public boolean detachChild(Entity pEntity) {
        if (!mChildren.remove(pEntity)) {
            return false;
        }
        pEntity.mParent = null;
        return true;
    }

    public boolean detachSelf() {
        return mParent != null && mParent.detachChild(this);
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public Entity getChildByIndex(int pIndex) {
        return mChildren.get(pIndex);
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
        return mUpdateHandlers.remove(pUpdateHandler);
    }

    public void registerEntityModifier(EntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public boolean isDisposed() {
        return mDisposed;
    }

    public void dispose() {
        mDisposed = true;
    }

    /** Handlers and children may change while this runs, so it walks copies. */
    public void onUpdate(float pSecondsElapsed) {
        for (IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) {
            updateHandler.onUpdate(pSecondsElapsed);
        }
        for (EntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
            entityModifier.onUpdate(pSecondsElapsed, this);
            if (entityModifier.isFinished()) {
                mEntityModifiers.remove(entityModifier);
            }
        }
        for (Entity child : new ArrayList<>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }
}
