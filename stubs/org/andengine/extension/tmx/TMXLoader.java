package org.andengine.extension.tmx;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for AndEngine's TMXLoader (not AndEngine itself): reads a Tiled .tmx file's map, its
 * tile layers' sizes, and its object groups with their objects and properties.
 */
public class TMXLoader {
	private final Context mContext;

	/**
	 * The texture manager, texture options and buffer manager are ignored and no tileset is read,
	 * while AndEngine's loader uses them to load tileset textures for drawn tile layers.
	 */
	public TMXLoader(final Context pContext, final TextureManager pTextureManager, final TextureOptions pTextureOptions, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this.mContext = pContext;
	}

	public TMXTiledMap loadFromAsset(final String pAssetPath) throws TMXLoadException {
		try (InputStream in = this.mContext.getAssets().open(pAssetPath)) {
			final Element map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			final TMXTiledMap tmxTiledMap = new TMXTiledMap();
			for (final Element layer : children(map, "layer")) {
				// A layer keeps only its size in pixels, which is its tile count times the map's
				// tile size, while AndEngine's layer also reads each tile.
				tmxTiledMap.getTMXLayers().add(new TMXLayer(number(layer, "width") * number(map, "tilewidth"), number(layer, "height") * number(map, "tileheight")));
			}
			for (final Element group : children(map, "objectgroup")) {
				final TMXObjectGroup tmxObjectGroup = new TMXObjectGroup();
				for (final TMXProperty property : properties(group)) {
					tmxObjectGroup.getTMXObjectGroupProperties().add(new TMXObjectGroupProperty(property.getName(), property.getValue()));
				}
				for (final Element object : children(group, "object")) {
					tmxObjectGroup.getTMXObjects().add(new TMXObject(number(object, "x"), number(object, "y"), number(object, "width"), number(object, "height"), properties(object)));
				}
				tmxTiledMap.getTMXObjectGroups().add(tmxObjectGroup);
			}
			return tmxTiledMap;
		} catch (final Exception e) {
			throw new TMXLoadException(e);
		}
	}

	private static ArrayList<Element> children(final Element pParent, final String pTagName) {
		final ArrayList<Element> children = new ArrayList<Element>();
		final NodeList nodes = pParent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE && nodes.item(i).getNodeName().equals(pTagName)) {
				children.add((Element) nodes.item(i));
			}
		}
		return children;
	}

	private static ArrayList<TMXProperty> properties(final Element pElement) {
		final ArrayList<TMXProperty> properties = new ArrayList<TMXProperty>();
		for (final Element group : children(pElement, "properties")) {
			for (final Element property : children(group, "property")) {
				properties.add(new TMXProperty(property.getAttribute("name"), property.getAttribute("value")));
			}
		}
		return properties;
	}

	/** A number attribute, which Tiled may write with a fraction; 0 where it is left out. */
	private static int number(final Element pElement, final String pAttribute) {
		final String value = pElement.getAttribute(pAttribute);
		return value.isEmpty() ? 0 : Math.round(Float.parseFloat(value));
	}
}
