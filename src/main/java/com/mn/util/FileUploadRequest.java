package com.mn.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * Wraps a request so multipart form fields answer through the normal getParameter methods and
 * uploaded files through getFileItem. For a non-multipart request, parameter calls go to the
 * wrapped request and the file accessors return null, or -1 for getFileSizeMax.
 */
public class FileUploadRequest extends HttpServletRequestWrapper {
	// 100키로를 넘는 항목만 디스크에 기록한다.
	private static final int MAX_MEMORY_SIZE = 1024 * 100;
	// 업로드 최대 파일 크기를 20메가로 한다.
	private static final long FILE_SIZE_MAX = 1024 * 1024 * 20;
	// 디스크 저장소 위치 지정
	private static final String DEFAULT_REPOSITORY = "/EDOCS/attach/tmp/";
	// 기본 인코딩을 UTF-8로 한다.
	private static final String DEFAULT_ENCODING = "UTF-8";

	private boolean isMultiPartRequest = false;
	private boolean isAutoCreateDirectory;
	private ServletFileUpload upload;
	private Map<String, String[]> formFieldMap;
	private Map<String, FileItem[]> fileItemMap;

	/**
	 * uploadRequest 값을 생성한다.
	 * 
	 * @param request
	 * @throws FileUploadException
	 * @throws UnsupportedEncodingException 
	 */
	public FileUploadRequest(HttpServletRequest request)
		throws FileUploadException, UnsupportedEncodingException {
		this(request, DEFAULT_REPOSITORY, FILE_SIZE_MAX, true);
	}

	/**
	 * uploadRequest 값을 생성한다.
	 * 
	 * @param request
	 * @param repository 업로드 파일이 저장될 디스크 경로를 지정한다.
	 * @throws FileUploadException
	 * @throws UnsupportedEncodingException 
	 */
	public FileUploadRequest(HttpServletRequest request, String repository)
		throws FileUploadException, UnsupportedEncodingException {
		this(request, repository, FILE_SIZE_MAX, true);
	}

	/**
	 * uploadRequest 값을 생성한다.
	 * 
	 * @param request
	 * @param fileSizeMax 업로드시 허용할 최대 파일 크기를 지정한다.
	 * @throws FileUploadException
	 * @throws UnsupportedEncodingException 
	 */
	public FileUploadRequest(HttpServletRequest request, long fileSizeMax)
		throws FileUploadException, UnsupportedEncodingException {
		this(request, DEFAULT_REPOSITORY, fileSizeMax, true);
	}

	/**
	 * uploadRequest 값을 생성한다.
	 * 
	 * @param request
	 * @param repository 업로드 파일이 저장될 디스크 경로를 지정한다.
	 * @param fileSizeMax 업로드시 허용할 최대 파일 크기를 지정한다.
	 * @param isAutoCreateDirectory 저장할 경로에 디렉토리가 없을 시 자동 생성한다.
	 * @throws FileUploadException
	 * @throws UnsupportedEncodingException 
	 */
	public FileUploadRequest(HttpServletRequest request,
		String repository,
		long fileSizeMax,
		boolean isAutoCreateDirectory)
		throws FileUploadException, UnsupportedEncodingException {
		super(request);

		this.isAutoCreateDirectory = isAutoCreateDirectory;

		// Without multipart content nothing is parsed and both maps stay null. That is why every
		// accessor checks isMultiPartRequest first.
		if (ServletFileUpload.isMultipartContent(request)) {
			isMultiPartRequest = true;

			File tempDir = new File(repository);
			// The repository must already exist and be writable. isAutoCreateDirectory applies
			// only to write targets, not here.
			if (!tempDir.isDirectory() || !tempDir.canWrite()) {
				throw new FileUploadException("Cannot write to repository directory.");
			}

			DiskFileItemFactory factory = new DiskFileItemFactory();
			factory.setRepository(tempDir);

			// Items up to 100 KB stay in memory. Larger ones go to temporary files in the
			// repository.
			factory.setSizeThreshold(MAX_MEMORY_SIZE);

			upload = new ServletFileUpload(factory);

			upload.setHeaderEncoding(DEFAULT_ENCODING);

			// This is a per-file limit. A larger file makes parseRequest throw, so the constructor
			// fails.
			upload.setFileSizeMax(fileSizeMax);

			parseMultiPartData(request);
		}
	}

	/** Multipart 요청인지 확인한다. */
	public boolean isMultiPart() {
		return isMultiPartRequest;
	}

	/** 설정된 업로드 파일 크기 제한을 반환한다. */
	public long getFileSizeMax() {
		if (!isMultiPartRequest) return -1;
		return upload.getFileSizeMax();
	}

	/** 업로드된 파일의 이름이 name 인 것을 FileItem 타입으로 반환한다. */
	public FileItem[] getFileItems(String name) {
		if (!isMultiPartRequest) return null;
		return fileItemMap.get(name);
	}

	/** 업로드된 파일의 이름을 FileItem 타입으로 반환한다. */
	public FileItem getFileItem(String name) {
		FileItem[] fi = getFileItems(name);
		// With several files under one name, only the first is returned.
		if (fi != null) return fi[0];
		return null;
	}

	/** fileItem 을 map으로 반환한다. */
	public Map<String,FileItem[]> getFileItemMap() {
		if (!isMultiPartRequest) return null;
		return fileItemMap;
	}

	/**
	 * 업로드 파일 이름으로 enumeration 값을 반환한다.
	 */
	public Enumeration<String> getFileItemNames() {
		if(!isMultiPartRequest) return null;
		return new IteratorToEnumeration<String>(fileItemMap.keySet().iterator());
	}

	/** 파일 컨텐츠를 아래 fileName 에 지정된 파일명으로 저장한다. */
	public void writeToFile(String fieldName, String fileName) throws Exception {
		writeToFile(fieldName, new File(fileName));
	}

	/** 파일 컨텐츠를 input file 명을 따라 아래 file에 지정된 파일명으로 저장한다. */
	public void writeToFile(String fieldName, File file) throws Exception {
		// Throws NullPointerException when no file exists under fieldName.
		getFileItem(fieldName).write(file);
	}
	
	/** 요청에 포함된 파라미터 값을 배열 형태로 반환한다. */
	@Override
    public String[] getParameterValues(String name) {
		if (!isMultiPartRequest) return super.getParameterValues(name);
		// Returns null for unknown names, like the wrapped request would.
		return formFieldMap.get(name);
	}

	/** 요청에 포함된 파라미터 값을 반환한다. */
    public String getParameter(String name) {
		String[] s = getParameterValues(name);
		if (s != null) return s[0];
		return null;
	}

	/** 요청에 포함된 파라미터 값을 map으로 반환한다. */
	@Override
	public Map<String, String[]> getParameterMap() {
		if (!isMultiPartRequest) return super.getParameterMap();
		return formFieldMap;
	}

	/**
	 * 요청에 포함된 파라미터 이름을 enumeration 값으로 반환한다.
	 */
	@Override
    public Enumeration<String> getParameterNames() {
		if (!isMultiPartRequest) return super.getParameterNames();
		return new IteratorToEnumeration<String>(formFieldMap.keySet().iterator());
	}

	//	우선 HTTP 요청 객체에 Multipart 요청인지를 확인한후 Multipart가 맞다면 구현된 DiskFileItemFactory 클래스를 이용하여 저장 형식 및 경로를 설정하고
	// parseMultiPartData 메소드로 넘어간다. formFieldMap 의 key는 폼의 필드 명이 되고 value에는 필드 값(들)이 저장되고
	//fileItemMap 의 key는 폼의 필드 명이 되고 value에는 사용자가 업로드 한 파일(들)에 대한 정보가 저장된다.
	
	/* Multipart 데이터를 파싱한다. */
	@SuppressWarnings("unchecked")
	private void parseMultiPartData(HttpServletRequest request)
		throws UnsupportedEncodingException, FileUploadException {

		formFieldMap = new HashMap<String, String[]>();
		fileItemMap = new HashMap<String, FileItem[]>();

		// Same-named values are appended in arrival order.
		for (Iterator<FileItem> i= upload.parseRequest(request).iterator(); i.hasNext();){
			FileItem fileItem = i.next();
			// Wrapping before storage means every stored item creates its parent directories on
			// write.
			if (isAutoCreateDirectory) fileItem = new AutoCreateFileItem(fileItem);

			String key = fileItem.getFieldName();

			if (fileItem.isFormField()){
				if (formFieldMap.containsKey(key)){
					// Values are decoded as UTF-8 regardless of the request's character encoding.
					String tmp[] = appendToArray(formFieldMap.get(key), fileItem.getString(DEFAULT_ENCODING));
					formFieldMap.put(key, tmp);
				}else {
					formFieldMap.put(key, new String[]{fileItem.getString(DEFAULT_ENCODING)});
				}
			}else {
				if (fileItemMap.containsKey(key)) {
					FileItem tmp[] = appendToArray(fileItemMap.get(key), fileItem);
					fileItemMap.put(key, tmp);
				}else {
					fileItemMap.put(key, new FileItem[]{fileItem});
				}
			}
		}
	}

	/* 주어진 배열에 주어진 FileItem을 추가한다. */
	private FileItem[] appendToArray(FileItem fs[], FileItem f) {
		if (fs == null || fs.length == 0) return new FileItem[]{f};

		// Each append copies into a new array one element longer.
		FileItem fi[] = new FileItem[fs.length+1];
		System.arraycopy(fs, 0, fi, 0, fs.length);
		fi[fi.length-1] = f;
		return fi;
	}

	/* 주어진 배열에 주어진 값을 추가한다. */
	private String[] appendToArray(String ts[], String s) {
		if (ts == null || ts.length == 0) return new String[]{s};

		String fi[] = new String[ts.length+1];
		System.arraycopy(ts, 0, fi, 0, ts.length);
		fi[fi.length-1] = s;
		return fi;
	}

	/* Iterator를 Enumeration으로 감싼다. */
	private class IteratorToEnumeration<E> implements Enumeration<E> {

		private Iterator<E> iter = null;

		public IteratorToEnumeration(Iterator<E> iter) {
			this.iter = iter;
		}

		public boolean hasMoreElements() {
			return iter.hasNext();
		}

		public E nextElement() {
			return iter.next();
		}
	}

	/* 일반 FileItem 객체에서 디렉토리 생성 기능이 제공되지 않아 이를 감싸서 기능을 추가 한다.
	 * 이는 옵션으로 사용자가 설정할수 있고 FileItem interface 'write' 메소드 오버라이딩	*/
	private class AutoCreateFileItem implements FileItem {
		private static final long serialVersionUID = -9063408627942480623L;
		FileItem fileItem = null;
		
		public AutoCreateFileItem(FileItem fileItem) {
			this.fileItem = fileItem;
		}

		// 저장할 파일의 상위 디렉토리를 생성한 후 저장한다.
		public void write(File file) throws Exception {
			if (file == null) {
				throw new NullPointerException("file is null");
			}
			
			String fullPath = file.getAbsolutePath();
			
			// The parent is cut at the last separator of the absolute path. The mkdirs result is
			// ignored, so a failure only shows in the following write.
			String createPath = fullPath.substring(0, fullPath.lastIndexOf(File.separator));
			
			File createFile = new File(createPath);
			createFile.mkdirs();
			fileItem.write(file);
		}

		/* FileItem Interface는 아래 메서드 구현을 요구한다. */
		public void delete() { fileItem.delete(); }
		public byte[] get() { return fileItem.get(); }
		public String getContentType() { return fileItem.getContentType(); }
		public String getFieldName() { return fileItem.getFieldName(); }
		public InputStream getInputStream() throws IOException { return fileItem.getInputStream(); }
		public String getName() { return fileItem.getName(); }
		public OutputStream getOutputStream() throws IOException { return fileItem.getOutputStream(); }
		public long getSize() { return fileItem.getSize(); }
		public String getString() { return fileItem.getString(); }
		public String getString(final String encoding) throws UnsupportedEncodingException { return fileItem.getString(encoding); }
		public boolean isFormField() { return fileItem.isFormField(); }
		public boolean isInMemory() { return fileItem.isInMemory(); }
		public void setFieldName(String name) { fileItem.setFieldName(name); }
		public void setFormField(boolean state) { fileItem.setFormField(state); }
	}
}
