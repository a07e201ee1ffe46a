package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;

/**
 * Fields shared by the media records: the stored file path (as uploadFile returns it), a caption
 * and the media type. media_type_id is what a save sends; the warehouse reads it back as
 * <code>&lt;media_type id="…"&gt;Image:Local&lt;/media_type&gt;</code>.
 */
public abstract class AbstractMedium extends IndiciaTypeImpl implements MediumType {

	@XmlElement(name = "path")
	private String path;

	@XmlElement(name = "caption")
	private String caption;

	@XmlElement(name = "media_type_id")
	private Integer mediaTypeId;

	@XmlElement(name = "media_type")
	private MediaTypeAsSubelement mediaType;

	@Override
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	@Override
	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	/**
	 * The type element as read, or one made of media_type_id when only that is known; null when
	 * neither is set.
	 */
	@Override
	public MediaType getMediaType() {
		if (mediaType == null && mediaTypeId != null) {
			return new MediaTypeAsSubelement(mediaTypeId, null);
		}
		return mediaType;
	}

	public void setMediaTypeId(int mediaTypeId) {
		this.mediaTypeId = mediaTypeId;
	}

}
