package org.andengine.opengl.vbo;

/**
 * Stand-in for AndEngine's VertexBufferObjectManager (not AndEngine itself): there is no GPU
 * memory to manage.
 */
public class VertexBufferObjectManager {
}
