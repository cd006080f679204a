/*
 * Three formats content can take: plain string, XML string, or image.
 */
package app.group.feed;

public enum ContentFormat {
    STRING,
    XML_STRING,
    IMAGE
}
