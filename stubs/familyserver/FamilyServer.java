/*
 * Stand-in for the family server (a game's server, not rebuilt here). It serves, for any family,
 * GET /families/{family}/inbox and /families/{family}/board from inbox.json and board.json in the
 * folder given on the command line, and a push endpoint /push: a GET stays open and receives one
 * line each time a file in that folder changes or a POST arrives on /push. Anything else is 404.
 *
 * Run: java stubs/familyserver/FamilyServer.java PORT FOLDER
 */
package familyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FamilyServer {
	private static final Pattern DOC = Pattern.compile("/families/[^/]+/(inbox|board)");
	private final Path folder;
	private final HttpServer http;
	private final Set<BlockingQueue<String>> listeners = new CopyOnWriteArraySet<>();

	public FamilyServer(int port, Path folder) throws IOException {
		this.folder = folder;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; }));
		http.createContext("/", this::document);
		http.createContext("/push", this::push);
	}

	public int port() { return http.getAddress().getPort(); }

	public void start() {
		http.start();
		Thread watch = new Thread(this::watch, "folder-watch");
		watch.setDaemon(true);
		watch.start();
	}

	public void stop() { http.stop(0); }

	// sends one line to every open push listener
	public void broadcast(String line) { for (BlockingQueue<String> q : listeners) q.offer(line); }

	private void document(HttpExchange x) throws IOException {
		Matcher m = DOC.matcher(x.getRequestURI().getPath());
		Path file = m.matches() && "GET".equals(x.getRequestMethod()) ? folder.resolve(m.group(1) + ".json") : null;
		if (file == null || !Files.isRegularFile(file)) { x.sendResponseHeaders(404, -1); x.close(); return; }
		byte[] body = Files.readAllBytes(file);
		x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		x.sendResponseHeaders(200, body.length);
		try (OutputStream o = x.getResponseBody()) { o.write(body); }
	}

	private void push(HttpExchange x) throws IOException {
		if ("POST".equals(x.getRequestMethod())) {
			broadcast("post");
			x.sendResponseHeaders(204, -1); x.close();
			return;
		}
		if (!"GET".equals(x.getRequestMethod()) || !"/push".equals(x.getRequestURI().getPath())) { x.sendResponseHeaders(404, -1); x.close(); return; }
		BlockingQueue<String> q = new LinkedBlockingQueue<>();
		listeners.add(q);
		x.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		x.sendResponseHeaders(200, 0);
		try (OutputStream o = x.getResponseBody()) {
			while (true) {
				o.write((q.take() + "\n").getBytes(StandardCharsets.UTF_8));
				o.flush();
			}
		} catch (IOException | InterruptedException gone) {
			// the listener went away
		} finally {
			listeners.remove(q);
		}
	}

	private void watch() {
		try (WatchService ws = FileSystems.getDefault().newWatchService()) {
			folder.register(ws, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_MODIFY);
			while (true) {
				WatchKey key = ws.take();
				for (WatchEvent<?> e : key.pollEvents()) broadcast("changed " + e.context());
				key.reset();
			}
		} catch (IOException | InterruptedException e) {
			// watching ends with the server
		}
	}

	public static void main(String[] args) throws IOException {
		FamilyServer s = new FamilyServer(Integer.parseInt(args[0]), Paths.get(args[1]));
		s.start();
		System.out.println("family server on http://127.0.0.1:" + s.port() + " serving " + args[1]);
	}
}
