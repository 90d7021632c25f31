/*
 * Runs FileUploadRequest over hand-built multipart bodies and over a plain request. It checks that
 * fields and files are kept apart, that repeated fields and files keep their order, that a size
 * limit or a missing repository directory raises FileUploadException, and that a non-multipart
 * request shows the servlet parameters and no file data.
 */
package com.mn.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockHttpServletRequest;

public class FileUploadRequestTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Parts come as triples of field name, file name or null, and content; a file name makes the
	 * part a text/plain file. Parts are split by boundary XyZ, which the content type must name,
	 * and the body is UTF-8.
	 */
	private static MockHttpServletRequest multipart(String... parts) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < parts.length; i += 3) {
			body.append("--XyZ\r\nContent-Disposition: form-data; name=\"").append(parts[i]).append('"');
			if (parts[i + 1] != null) {
				body.append("; filename=\"").append(parts[i + 1]).append("\"\r\nContent-Type: text/plain");
			}
			body.append("\r\n\r\n").append(parts[i + 2]).append("\r\n");
		}
		body.append("--XyZ--\r\n");
		MockHttpServletRequest req = new MockHttpServletRequest("POST", "/upload.do");
		req.setContentType("multipart/form-data; boundary=XyZ");
		req.setContent(body.toString().getBytes("UTF-8"));
		return req;
	}

	@Test
	public void fieldsAndFilesOfAMultipartRequest() throws Exception {
		// Three fields, with tag repeated, and two files under the same name doc.
		MockHttpServletRequest req = multipart("title", null, "Сайн уу", "tag", null, "a", "tag", null, "b",
				"doc", "one.txt", "first", "doc", "two.txt", "second");
		FileUploadRequest upload = new FileUploadRequest(req, temp.getRoot().getPath());
		assertTrue(upload.isMultiPart());
		assertEquals("Сайн уу", upload.getParameter("title"));
		assertArrayEquals(new String[] {"a", "b"}, upload.getParameterValues("tag"));
		// File parts are not parameters, so doc has no parameter value and only title and tag are
		// listed.
		assertNull(upload.getParameter("doc"));
		assertEquals(new HashSet<String>(java.util.Arrays.asList("title", "tag")), new HashSet<String>(Collections.list(upload.getParameterNames())));
		assertEquals(2, upload.getParameterMap().size());

		FileItem[] docs = upload.getFileItems("doc");
		assertEquals(2, docs.length);
		// With several files under one name, getFileItem returns the first, and getFileItems keeps
		// upload order.
		assertEquals("one.txt", upload.getFileItem("doc").getName());
		assertEquals("second", docs[1].getString());
		assertEquals(Collections.singletonList("doc"), Collections.list(upload.getFileItemNames()));
		assertEquals(1, upload.getFileItemMap().size());
		assertNull(upload.getFileItem("none"));

		// writeToFile creates the missing directories new/dir before writing.
		File target = new File(temp.getRoot(), "new/dir/one.txt");
		upload.writeToFile("doc", target.getPath());
		assertEquals("first", new String(Files.readAllBytes(target.toPath()), "UTF-8"));
	}

	@Test
	public void sizeLimitAndRepositoryHold() throws Exception {
		// The third argument caps a file at 5 bytes: 12345 fits, 123456 throws.
		FileUploadRequest upload = new FileUploadRequest(multipart("doc", "a.txt", "12345"), temp.getRoot().getPath(), 5, true);
		assertEquals(5, upload.getFileSizeMax());
		try {
			new FileUploadRequest(multipart("doc", "a.txt", "123456"), temp.getRoot().getPath(), 5, true);
			fail("file over the limit");
		} catch (FileUploadException e) {
		}
		try {
			// A repository directory that does not exist fails at construction with this message.
			new FileUploadRequest(multipart("doc", "a.txt", "1"), new File(temp.getRoot(), "missing").getPath());
			fail("repository missing");
		} catch (FileUploadException e) {
			assertEquals("Cannot write to repository directory.", e.getMessage());
		}
	}

	@Test
	public void plainRequestPassesThrough() throws Exception {
		MockHttpServletRequest req = new MockHttpServletRequest("POST", "/save.do");
		req.addParameter("q", "x", "y");
		// For a non-multipart request, parameters come from the servlet request, file lookups give
		// null and getFileSizeMax reports -1.
		FileUploadRequest upload = new FileUploadRequest(req);
		assertEquals("x", upload.getParameter("q"));
		assertArrayEquals(new String[] {"x", "y"}, upload.getParameterValues("q"));
		assertEquals(Collections.singletonList("q"), Collections.list(upload.getParameterNames()));
		assertEquals(req.getParameterMap(), upload.getParameterMap());
		assertNull(upload.getFileItem("doc"));
		assertNull(upload.getFileItemMap());
		assertNull(upload.getFileItemNames());
		assertEquals(-1, upload.getFileSizeMax());
	}
}
