/*
 * Streams the feed through a SAX handler that builds a Post for each item element. The handler
 * collects each element's text and pulls the first img src out of the HTML inside it. Elements are
 * matched by qName, so content:encoded has to carry exactly that prefix. The handler keeps the
 * current post, the description's image and a text buffer between callbacks, and the list is
 * returned only if parsing finishes.
 */
package com.welvirix.tamilastrology.web;

import com.welvirix.tamilastrology.bean.Post;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParserFactory;

/**
 * Reads the posts of an RSS 2.0 feed.
 */
public class SAXXMLParser {

    /**
     * Matches an img tag whose src is quoted with either quote mark, and group 1 is the URL. In
     * <img class="x" src="a.png">, the [^>]* part skips the class attribute.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*\\ssrc\\s*=\\s*[\"']([^\"']+)[\"']",
            Pattern.CASE_INSENSITIVE);

    /**
     * One post per item, in feed order, each with the src of the first img in its content:encoded,
     * else in its description. Returns null when the input is empty or not a feed.
     */
    public static List<Post> parsePosts(InputStream inputStream) {
        final List<Post> posts = new ArrayList<Post>();
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(inputStream, new DefaultHandler() {
                private Post post;
                private String descriptionImg;
                private final StringBuilder text = new StringBuilder();

                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    if ("item".equals(qName)) {
                        post = new Post();
                        descriptionImg = null;
                    }
                    // Clearing the buffer at every start tag means endElement sees only the text
                    // after the most recent opening tag.
                    text.setLength(0);
                }

                @Override
                public void characters(char[] ch, int start, int length) {
                    // SAX may deliver one text node in several chunks, so pieces are appended to
                    // the buffer, not replaced.
                    text.append(ch, start, length);
                }

                @Override
                public void endElement(String uri, String localName, String qName) {
                    // Elements outside an item, such as the channel's own description, are
                    // ignored.
                    if (post == null) {
                        return;
                    }
                    // Only an item's first content:encoded with an image sets the URL; a later one
                    // cannot replace it.
                    if ("content:encoded".equals(qName) && post.getImgUrl() == null) {
                        post.setImgUrl(firstImage(text));
                    } else if ("description".equals(qName)) {
                        // The description's image is held aside and used only when content:encoded
                        // gave none, whichever of the two comes first.
                        descriptionImg = firstImage(text);
                    } else if ("item".equals(qName)) {
                        if (post.getImgUrl() == null) {
                            post.setImgUrl(descriptionImg);
                        }
                        posts.add(post);
                        // Clearing post stops elements after this item from being read into it.
                        post = null;
                    }
                }
            });
        } catch (Exception e) {
            // Any failure, including an empty stream, discards the partial list and returns null,
            // so callers have to check for null.
            e.printStackTrace();
            return null;
        }
        return posts;
    }

    private static String firstImage(CharSequence html) {
        Matcher matcher = IMG_SRC.matcher(html);
        // Returns null when the text has no img tag with a quoted src.
        return matcher.find() ? matcher.group(1) : null;
    }
}
